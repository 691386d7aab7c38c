package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Dictionary chapter list; completed by the "Dictionaries" issue.
 */
public class DictionaryChapterActivity extends AppCompatActivity {
}
