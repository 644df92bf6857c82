package com.zenrino.ui.state;

import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.utils.BaseGravity;

/**
 * Splash view, including literals, logo layout and density queries.
 */
public interface ISplashActivityContainer extends IActivityContainer{

	public void prepareDynamicLiterals();
	
	public String deviceDensity();

	void setVersionLabelText(String versionText);

	void setCopyrightLabelText(String copyright);

	void setLogoVisible(boolean show);

	void setHeaderTextVisible(boolean show);

	void setHeaderText(String literal);

	void setHeaderText(String[] literals, int updatePeriod);

	void setLogoAlignment(BaseGravity gravity);

	boolean installedSplitApkDensityMatching();

	void resetTouchId();
}
