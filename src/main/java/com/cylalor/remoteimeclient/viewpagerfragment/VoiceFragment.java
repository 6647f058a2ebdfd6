/*
 * Supplies the voice tab's page by inflating tab_voice without a parent, so the root's layout
 * attributes are not resolved against the pager.
 */
package com.cylalor.remoteimeclient.viewpagerfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylalor.remoteimeclient.R;

public class VoiceFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.tab_voice, null);
	}
}
