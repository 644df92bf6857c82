/*
 * Portrait filter panel with a title, a buy-in grid, a tables-found label and value, and close,
 * reset and apply buttons. After inflation it finds its child views, sets their texts from
 * ResourcesManager and wires the three buttons to a PortLobbyCommonFilterViewListener. On detach
 * it clears the button listeners and drops several references. The next attach looks the views up
 * again and rewires the buttons, while the texts set earlier stay on the views.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.ExtensionsKt;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PortLobbyCommonFilterView extends ConstraintLayout {

    private TextView selectedBuyInLabel;
    private TextView filterHeaderTitle;
    private View closeBtn;
    private GridView selectedBuyInsGridView;
    private Button filterApplyBtn;
    private Button filterResetBtn;
    private TextView totalTablesFoundLabel;
    private TextView totalTablesFoundValue;

    /**
     * Package-private and set through setFilterViewListener; the button handlers call it directly,
     * so it must be set before the user can tap.
     */
    PortLobbyCommonFilterViewListener filterViewListener;

    private boolean viewsReleased;

    public void setFilterViewListener(PortLobbyCommonFilterViewListener filterViewListener) {
        this.filterViewListener = filterViewListener;
    }

    public PortLobbyCommonFilterView(Context context) {
        super(context);
    }

    public PortLobbyCommonFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortLobbyCommonFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        // Order matters: setUpViews and initListeners use the fields that initViews fills.
        initViews();
        setUpViews();
        initListeners();
    }

    private void initListeners() {

        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                filterViewListener.onFilterCloseClick();
            }
        });
        filterResetBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                filterViewListener.onFilterResetClick();
            }
        });

        filterApplyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                filterViewListener.onFilterApplyClick();
            }
        });
    }

    private void setUpViews() {
        // The title goes through uppercaseIfCtaButtonCapsEnabled; the other texts are set as
        // fetched.
        filterHeaderTitle.setText(ExtensionsKt.uppercaseIfCtaButtonCapsEnabled(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_filters)));
        selectedBuyInLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_selected_buy_ins));
        // The count template is formatted with an empty argument.
        totalTablesFoundLabel.setText(String.format(ResourcesManager.getString(RR_basepokerapp.string.spins_total_table_found),""));
        filterApplyBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_apply));
        filterResetBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_reset));
    }

    private void initViews() {
        filterHeaderTitle = findViewById(R.id.ptm_lobby_common_filter_title);
        selectedBuyInLabel = findViewById(R.id.ptm_lobby_common_filter_selected_buy_in_label);
        closeBtn = findViewById(R.id.ptm_lobby_common_filter_close_btn);
        selectedBuyInsGridView = findViewById(R.id.ptm_lobby_common_filter_selected_buy_in_grid_view);
        filterApplyBtn = findViewById(R.id.ptm_lobby_common_filter_apply_btn);
        filterResetBtn = findViewById(R.id.ptm_lobby_common_filter_reset_btn);
        totalTablesFoundLabel = findViewById(R.id.ptm_lobby_common_filter_total_table_label);
        totalTablesFoundValue = findViewById(R.id.ptm_lobby_common_filter_total_table_value);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads only after a detach that released closeBtn; the first attach skips this because
        // onFinishInflate already did the setup.
        if (viewsReleased) {
            viewsReleased = false;
            initViews();
            initListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears click listeners and drops view references before detaching. After this, the
        // fields stay null until the view is attached again.
        if (closeBtn != null) {
            closeBtn.setOnClickListener(null);
            closeBtn.destroyDrawingCache();
            closeBtn = null;
            // The flag is set only in this branch, so a detach with closeBtn already null leaves
            // it unchanged.
            viewsReleased = true;
        }

        if(filterResetBtn != null){
            filterResetBtn.setOnClickListener(null);
            filterResetBtn = null;
        }

        if(filterApplyBtn != null){
            filterApplyBtn.setOnClickListener(null);
            filterApplyBtn = null;
        }

        // Released without a check, while filterHeaderTitle, the grid and the two total fields
        // keep their references.
        selectedBuyInLabel = null;
        super.onDetachedFromWindow();
    }

    /**
     * Callbacks for the close, reset and apply buttons, each fired once per click on its button.
     */
    interface PortLobbyCommonFilterViewListener {
        void onFilterCloseClick();

        void onFilterResetClick();

        void onFilterApplyClick();
    }
}
