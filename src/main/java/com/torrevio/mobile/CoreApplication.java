/*
 * Base application that reads the raw tab-separated data table into Elements on first use, owns
 * one MediaManager, and shows an Element as a card dialog. Subclasses supply the field lists.
 * showCard inflates the card layout, onFillCard writes each data field's value into the view
 * tagged with that field's name, and getFormattedFieldValue formats that value. The parsed table
 * is built on the first getDataSource call, and the same list is returned afterwards.
 */
package com.torrevio.mobile;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torrevio.mobile.datasource.CoreField;
import com.torrevio.mobile.datasource.Element;
import com.torrevio.mobile.media.MediaManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public abstract class CoreApplication<F extends CoreField> extends Application {

	private List<Element> dataSource;

	private MediaManager mediaManager;

	@Override
	public void onCreate() {
		super.onCreate();
		initApplicationData();
	}

	/**
	 * Subclasses that override this must call super, or getMediaManager returns null.
	 */
	protected void initApplicationData() {
		mediaManager = new MediaManager(this);
	}

	public abstract List<F> getDataFields();

	public abstract List<F> getSearchFields();

	public abstract List<F> getTestFields();

	public List<Element> getDataSource() {
		// Parsed once and cached, so later calls return the same list and all callers share it.
		if (dataSource == null) {
			dataSource = new ArrayList<>();
			Scanner in = new Scanner(getResources().openRawResource(R.raw.data), "UTF-8");
			// The first line holds the column names. Every later line is one row, with its cells
			// matched to names by position: header id, name and row 3, Femur give {id=3,
			// name=Femur}.
			String[] names = in.nextLine().split("\t");
			while (in.hasNextLine()) {
				String[] cells = in.nextLine().split("\t");
				Map<String, String> values = new HashMap<>();
				for (int i = 0; i < names.length; i++) {
					// Each row needs at least as many cells as there are names, or this throws
					// ArrayIndexOutOfBoundsException. split drops trailing empty cells, so a blank
					// last column counts as missing. Extra cells are ignored.
					values.put(names[i], cells[i]);
				}
				dataSource.add(new Element(values));
			}
			in.close();
		}
		return dataSource;
	}

	public MediaManager getMediaManager() {
		return mediaManager;
	}

	public void onFillCard(View card, Element element) {
		// The card must hold a TextView whose tag equals each data field's name. Otherwise
		// findViewWithTag gives null and setText throws.
		for (F field : getDataFields()) {
			((TextView) card.findViewWithTag(field.getName())).setText(getFormattedFieldValue(field, element, false));
		}
	}

	public CharSequence getFormattedFieldValue(CoreField field, Element element, boolean includeTag) {
		String value = element.getString(field);
		// With includeTag, a field named count with value 2 gives "count: 2". Without it, the raw
		// value is returned, which is null when the row lacks that column.
		return includeTag ? field.getName() + ": " + value : value;
	}

	public void showCard(Context context, Element element) {
		// Inflated with no parent, so the layout params of the layout's root are not applied
		// before the dialog takes the view.
		View card = LayoutInflater.from(context).inflate(R.layout.card, null);
		onFillCard(card, element);
		new AlertDialog.Builder(context).setView(card).show();
	}
}
