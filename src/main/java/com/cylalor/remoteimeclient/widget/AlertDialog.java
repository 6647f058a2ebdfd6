/*
 * Builder-style wrapper over a styled Dialog. builder() must run first because it inflates the
 * view and fills txt_msg, btn_neg and dialog, which setMsg, setNegativeButton and show all use.
 * Each setter returns this for chaining.
 */
package com.cylalor.remoteimeclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylalor.remoteimeclient.R;

// 自定义提示框: 一条消息和一个按钮
public class AlertDialog {
	private Context context;
	private Dialog dialog;
	private TextView txt_msg;
	private Button btn_neg;

	public AlertDialog(Context context) {
		this.context = context;
	}

	public AlertDialog builder() {
		View view = View.inflate(context, R.layout.view_alertdialog, null);
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		return this;
	}

	public AlertDialog setMsg(String msg) {
		txt_msg.setText(msg);
		return this;
	}

	public AlertDialog setNegativeButton(String text,
			final View.OnClickListener listener) {
		btn_neg.setText(text);
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before dismiss, so it acts while the dialog is still showing.
				// A null listener throws here and the dialog stays open.
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public void show() {
		dialog.show();
	}
}
