package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens a chapter file; completed by the "Book detail and reading" issue.
 */
public class FileOpenActivity extends AppCompatActivity {
}
