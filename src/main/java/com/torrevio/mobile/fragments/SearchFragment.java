package com.torrevio.mobile.fragments;

/** Lists the whole data source until searching is written. */
public class SearchFragment extends IndexFragment {
}
