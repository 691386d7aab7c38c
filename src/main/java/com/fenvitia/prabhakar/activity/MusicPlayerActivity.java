package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Audio book player screen; completed by the "Book detail and reading" issue.
 */
public class MusicPlayerActivity extends AppCompatActivity {
}
