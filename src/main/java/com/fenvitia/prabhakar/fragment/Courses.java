package com.fenvitia.prabhakar.fragment;

import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Course list of one university or of the dictionary courses; completed by the "Browsing" issue.
 */
public class Courses extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
