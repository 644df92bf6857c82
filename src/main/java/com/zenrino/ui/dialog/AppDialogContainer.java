package com.zenrino.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.utils.ObjectUtils;

/**
 * Base dialog view: a DialogFragment whose layout comes from the view factory by its DialogIdTag.
 * Subclasses find their views in onAttachedToView and hand themselves to the presenter.
 */
@SuppressWarnings("deprecation")
public class AppDialogContainer extends DialogFragment implements IDialogContainer {

	private IDialogPresenter presenter;

	public void setPresenter(IDialogPresenter presenter) {
		this.presenter = presenter;
		onPresenterAttached();
	}

	@Override
	public IDialogPresenter getPresenter() {
		return presenter;
	}

	protected void onPresenterAttached() {}

	protected void onAttachedToView(View contentView) {}

	protected void onViewDestroyed() {}

	protected void onBackButtonPressed() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (presenter == null) {
			// Recreated by the system without its presenter: nothing to show.
			dismissAllowingStateLoss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		// Back goes to the container, not to the default cancel.
		dialog.setOnKeyListener((d, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (event.getAction() == KeyEvent.ACTION_UP) {
					onBackButtonPressed();
				}
				return true;
			}
			return false;
		});
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		DialogIdTag tag = ObjectUtils.getAnnotation(getClass(), DialogIdTag.class);
		int layoutId = tag != null ? BaseViewFactory.instance().viewById(tag.value()) : 0;
		if (layoutId == 0 || presenter == null) {
			return super.onCreateView(inflater, container, savedInstanceState);
		}
		View contentView = inflater.inflate(layoutId, container, false);
		onAttachedToView(contentView);
		return contentView;
	}

	@Override
	public void onDestroyView() {
		onViewDestroyed();
		if (presenter != null) {
			presenter.onDetachedFromView(this);
		}
		super.onDestroyView();
	}
}
