package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Frequently asked questions; completed by the "Information screens" issue.
 */
public class FaqActivity extends AppCompatActivity {
}
