/*
 * Same list and card behaviour as IndexFragment, with nothing added.
 */
package com.torrevio.mobile.fragments;

public class SearchFragment extends IndexFragment {
}
