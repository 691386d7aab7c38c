package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Book search screen; completed by the "Browsing" issue.
 */
public class SearchPopup extends AppCompatActivity {
}
