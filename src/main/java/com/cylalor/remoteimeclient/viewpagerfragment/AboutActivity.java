/*
 * Shows the installed versionName in the current-version text and closes on the back button.
 */
package com.cylalor.remoteimeclient.viewpagerfragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cylalor.remoteimeclient.R;

// 关于: 显示应用名称和版本
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
		String version = "";
		try {
			// If the package lookup fails, the text is formatted with an empty version instead of
			// the screen failing.
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		((TextView) findViewById(R.id.section_version)).setText(getString(
				R.string.txt_current_version, version));
		findViewById(R.id.about_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
