package com.fenvitia.prabhakar.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Ratings and reviews list; completed by the "Information screens" issue.
 */
public class ReviewActivity extends AppCompatActivity {
}
