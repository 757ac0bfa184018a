/*
 * Lists every data row, labelled by each Element's name column; tapping a row shows its card
 * dialog. Both the rows and the card come from the application, which must be a CoreApplication.
 */
package com.torrevio.mobile.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torrevio.mobile.CoreApplication;
import com.torrevio.mobile.datasource.Element;

public class IndexFragment extends ListFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is given the application's cached list, so a list position equals the row's
		// index in the data source.
		setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
				getApplication().getDataSource()));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Tapping position 2 opens the card for getDataSource().get(2).
		getApplication().showCard(getActivity(), (Element) l.getItemAtPosition(position));
	}

	private CoreApplication<?> getApplication() {
		return (CoreApplication<?>) getActivity().getApplication();
	}
}
