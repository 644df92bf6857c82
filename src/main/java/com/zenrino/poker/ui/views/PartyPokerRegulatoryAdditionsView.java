/*
 * Shows a strip of regulatory icons and buttons and reports which one the user tapped. After
 * inflation it looks up each optional child by id and registers itself as the click handler for
 * every child it finds. Each click is mapped to a regulation item id and handed to the registered
 * listener, and clicks are dropped when no listener is set. If the licence button is present, it
 * also prefetches the licence images and requests the licence data when either the list or the
 * header field is missing. On detach it removes the click handlers and clears its child
 * references.
 */
package com.zenrino.poker.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.posapi.licence.PosApiLicenceHelper;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utlis.ImageLoaderHelper;
import com.partypoker.poker.R;

import java.lang.ref.WeakReference;

public class PartyPokerRegulatoryAdditionsView extends LinearLayout implements IRegulationIconsView, View.OnClickListener {
	
	private IRegulationIconsView.Listener listener;
	private View licencingInfo, gamecareButton, governmentButton, licenceButton;
	private Button responsibleGamingButton;
	private TextView licenceInfoTV;
	private View plus18Button;
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	
	public PartyPokerRegulatoryAdditionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void setListener(IRegulationIconsView.Listener listener) {
		this.listener = listener;
	}
	
	/**
	 * Implements the interface's boolean form by delegating to the standard int overload, hiding
	 * with GONE so the view gives up its layout space.
	 */
	@Override
	public void setVisibility(boolean show) {
		setVisibility(show ? View.VISIBLE : View.GONE);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Every child is optional: the layout may omit any of these ids, and each missing one is
		// left null and simply gets no click handling.
		licencingInfo = findViewById(R.id.regulation_licencing_button);
		
		if (licencingInfo != null) 
			licencingInfo.setOnClickListener(this);
		
		gamecareButton = findViewById(R.id.regulation_gamecare_button);
		if (gamecareButton != null) 
			gamecareButton.setOnClickListener(this);
		
		governmentButton = findViewById(R.id.regulation_government_button);
		if (governmentButton != null) 
			governmentButton.setOnClickListener(this);

		responsibleGamingButton = (Button) findViewById(R.id.responsible_gaming_button);
		if (responsibleGamingButton != null) {
			// The label is set from the resources manager rather than from the layout, replacing
			// any text the layout gave it.
			responsibleGamingButton.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_responsible_gaming));
			responsibleGamingButton.setOnClickListener(this);
		}
		
		licenceButton = findViewById(R.id.regulation_licence_button);
		if (licenceButton != null){
			licenceButton.setOnClickListener(this);
			// Licence prefetching and fetching run only when the layout contains the licence
			// button, and they run once per inflation.
			preCacheImages();
			fetchDataIfNotPresent();
		}

		licenceInfoTV = (TextView) findViewById(R.id.regulation_licence_textview);
		if (licenceInfoTV != null){
			licenceInfoTV.setOnClickListener(this);
			licenceInfoTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_regulatory_license_information));
		}
		
	}

	private void preCacheImages() {
		if (PosApiLicenceHelper.INSTANCE.getList() != null) {
			// The context is passed wrapped in a WeakReference to the shared image loader.
			ImageLoaderHelper.INSTANCE.preFetchImages(new WeakReference<Context>(getContext()), PosApiLicenceHelper.INSTANCE.getList());
		}
	}

	@Override
	public void onClick(View v) {
		if (listener == null)
			return;

		// The view is matched by identity against the stored children. Null fields never match a
		// real clicked view, so absent children are skipped safely.
		if (v == licencingInfo) {
			listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.LICENCING_INFO);
		} else if (v == governmentButton) {
			listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.GOVERNMENT);
		} else if (v == gamecareButton) {
			listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.GAMCARE);
		} else if (v == responsibleGamingButton) {
			listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.RESPONSIBLE_GAMING);
		} else if (v == plus18Button) {
			listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.PLUS18);
		} else if ((v == licenceButton) || (v == licenceInfoTV)) {
			listener.onRegulationIconClick(this, WhiteLabelRegulationItemIds.LICENCE_INFO);
		}
	}
	
	private void fetchDataIfNotPresent() {
		// A request is made when either part of the licence data is missing, even if the other
		// part is already cached.
		if ((PosApiLicenceHelper.INSTANCE.getList() == null) || (PosApiLicenceHelper.INSTANCE.getLicenceHeaderField() == null)) {
			PosApiLicenceHelper.INSTANCE.fetchLicenceData(null);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (licencingInfo != null) 
			licencingInfo.setOnClickListener(null);
		
		if (gamecareButton != null) 
			gamecareButton.setOnClickListener(null);
		
		if (governmentButton != null) 
			governmentButton.setOnClickListener(null);

		if (responsibleGamingButton != null)
			responsibleGamingButton.setOnClickListener(null);

		if (licenceButton != null)
			licenceButton.setOnClickListener(null);

		if (licenceInfoTV != null)
			licenceInfoTV.setOnClickListener(null);

		// Once detached, these references are null, so a later click cannot match any branch in
		// onClick.
		licencingInfo = gamecareButton = governmentButton = licenceButton = null;
		responsibleGamingButton = null;
		licenceInfoTV = null;

		super.onDetachedFromWindow();
	}
}
