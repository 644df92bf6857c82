package com.zenrino.poker.table.ui.view.plate.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;

/**
 * The button on the own plate that brings a sitting-out player back into the game. It shows while
 * the table offers its menu (the table info proposal), and a tap asks to sit in.
 */
public class PortRabbitHuntLayout extends FrameLayout {

    public interface IamBackListener {
        void onRabbitClick(int seatpos);
    }

    private IamBackListener iamBackListener;
    private BaseTableInfoProposal proposal;

    public PortRabbitHuntLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (iamBackListener != null && proposal != null) iamBackListener.onRabbitClick(0);
        });
    }

    public void setIamBackListener(IamBackListener listener) {
        this.iamBackListener = listener;
    }

    public void setSitInfoStatus(BaseTableInfoProposal proposal) {
        this.proposal = proposal;
    }
}
