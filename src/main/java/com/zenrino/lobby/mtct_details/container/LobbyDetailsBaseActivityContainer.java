/*
 * Builds the tournament details screen from a layout resource and exposes its parts through
 * ILobbyDetailsActivityContainer. containerOnCreate must run first: it sets the content view,
 * reads the portrait flag from app config and looks up the top panel, overview container, radiator
 * view and licence stub that the getters return. Layouts with a ViewPager get an adapter of one
 * page in portrait and two otherwise; layouts without one fall back to a plain page container. The
 * licence bottom sheet is inflated from its stub only on the first toggle.
 */
package com.zenrino.lobby.mtct_details.container;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.lobby.licence.LicenceBottomSheetDialogView;
import com.zenrino.lobby.mtct_details.vo.PGMtctSessionInfo;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ITopPanelContainer;

public class LobbyDetailsBaseActivityContainer extends BaseFragmentContainer implements ILobbyDetailsActivityContainer {

    /**
     * Pager positions: overview is page 0 and detail page 1; in portrait the adapter reports one
     * page, so only position 0 exists.
     */
    private static final int DETAIL_PAGE_INDEX = 1;
    private static final int OVERVIEW_PAGE_INDEX = 0;

    private ViewPager pager;

    /**
     * Stays false when appContext or its config is missing, which gives the two-page pager.
     */
    protected boolean isPortraitModeEnabled;
    protected LicenceBottomSheetDialogView licenceBottomSheetDialogView = null;
    protected ViewStub licenceViewStub = null;
    private ITopPanelContainer topPanelContainer;
    private ILobbyDetailsSngOverviewContainer sngOverviewContainer;
    protected AppContext appContext;
    private FrameLayout pageContainer;
    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;

    @Override
    protected void containerOnCreate(Bundle savedState) {
        super.containerOnCreate(savedState);
        appContext = BaseApplicationController.instance().appContext();
        // Sets the layout first so the lookups below search it.
        setContentView(getViewResId());

        if(appContext != null && appContext.appConfig() != null) {
            isPortraitModeEnabled = appContext.appConfig().isPortraitEnabled();
        }

        topPanelContainer = (ITopPanelContainer) findViewById(R.id.top_panel);
        sngOverviewContainer = (ILobbyDetailsSngOverviewContainer) findViewById(R.id.lobby_details_overview_page);
        radiatorView = (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.common_footer_table_radiator);
        licenceViewStub = (ViewStub) findViewById(R.id.licenceViewStub);
        // A layout without a footer radiator may place it in the header; radiatorView stays null
        // if neither id exists.
        if (radiatorView==null) {
            radiatorView = (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.header_table_radiator);
        }

        pager = (ViewPager) findViewById(R.id.lobby_details_activity_pager);
        // Without a pager, isOverviewPageShowing always reports true.
        if(pager != null) {
            pager.setAdapter(new ScreenSlidePagerAdapter());
        } else {
            pageContainer = (FrameLayout) findViewById(R.id.page_container);
        }
    }

    @Override
    public void toggleLicenceViewVisibility() {
        // Inflates the stub only on the first call and reuses the view afterwards, since a
        // ViewStub can be inflated only once.
        if(licenceBottomSheetDialogView == null && licenceViewStub != null) {
            licenceBottomSheetDialogView = (LicenceBottomSheetDialogView) licenceViewStub.inflate();
        }

        if(licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView.toggleVisibility();
        }
    }

    /**
     * Does nothing until a toggle has inflated the licence view.
     */
    public void hideLicenceView() {
        if(licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView.hideView();
        }
    }

    public interface ILobbyDetailsView {

    }

    private class ScreenSlidePagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            if(position == OVERVIEW_PAGE_INDEX) {
                return sngOverviewContainer;
            }
            return collection.getChildAt(position);
        }
        @Override
        public int getCount() {
            // Portrait shows one page; otherwise two, overview at 0 and detail at 1.
            return isPortraitModeEnabled ? 1 : 2;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison
            // matches a view to its page.
            return view == object;
        }
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public ILobbyDetailsSngOverviewContainer getSngOverviewContainer() {
        return sngOverviewContainer;
    }

    @Override
    public IPortLobbyDetailsSngContainer getPortSngContainer(MtctCategory mtctCategory) {
        // Also repaints the screen background for the category before handing out the container.
        setBackgroundByCategory(mtctCategory);

        // The overview view found in containerOnCreate must also implement
        // IPortLobbyDetailsSngContainer, or this cast throws ClassCastException.
        return (IPortLobbyDetailsSngContainer) sngOverviewContainer;
    }

    private void setBackgroundByCategory(MtctCategory mtctCategory) {
        try {
            // Targets the root of the activity content, the first child of android.R.id.content.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            // MTCT gets the tournaments background; every other category, including null, gets the
            // SNG background.
            if(mtctCategory == MtctCategory.MTCT) {
                viewGroup.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tournaments_bg));
            } else {
                viewGroup.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sng_bg));
            }
        } catch (Exception ignored) {}
    }

    @Override
    public boolean isOverviewPageShowing() {
        // True when no pager exists or the pager sits on position 0.
        return pager == null || pager.getCurrentItem() == OVERVIEW_PAGE_INDEX;
    }

    @Override
    public void showDetailPage() {
        pager.setCurrentItem(DETAIL_PAGE_INDEX);
    }

    @Override
    public void showOverviewPage() {
        pager.setCurrentItem(OVERVIEW_PAGE_INDEX);
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return radiatorView;
    }

    @Override
    public void showRegulatoryInBottomFooter(boolean showRegulatoryInBottomFooter) {

    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {

    }

    @Override
    public void setSessionInfo(PGMtctSessionInfo pgMtctSessionInfo) {

    }
}
