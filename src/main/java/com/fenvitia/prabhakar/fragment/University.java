package com.fenvitia.prabhakar.fragment;

import androidx.fragment.app.Fragment;

/**
 * Full university list opened from Home's "see all"; completed by the "Browsing" issue.
 */
public class University extends Fragment {
}
