package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options.IPokerActionAutoOptionsPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds.IPokerActionPostBlindPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.IPokerActionIamBackPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerTableActionAreaInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionMuckShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionShowDontShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionPanelView;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.utils.NumberFormatter;

/**
 * The action area under the big table, in its plain form: a message line, a bet slider and a row
 * of buttons. It shows whichever action the selected table offers (turn options, pre-selected
 * options, post blind, I'm back, show or muck, take a seat) and the table's messages.
 */
public class PortPokerActionAreaView extends LinearLayout implements IPokerActionTurnOptionPanelView, IPokerActionAutoOptionsPanelView,
        IPokerActionPostBlindPanelView, IPokerActionIamBackPanelView, IPokerActionShowDontShowButtonPanelView, IPokerActionToasterView,
        IPokerActionInfoOnTableView, IPokerTableActionAreaInfoPanelView, IPortPokerUnRegisterText, IPokerActionTimeBankView {

    private final TextView message;
    private final TextView info;
    private final SeekBar slider;
    private final LinearLayout buttons;
    private final Button timeBank;
    private IPokerActionTurnOptionPanelView.Listener turnListener;
    private IPokerActionAutoOptionsPanelView.Listener autoListener;
    private IPokerActionPostBlindPanelView.Listener blindListener;
    private IPokerActionIamBackPanelView.Listener iamBackListener;
    private IPokerActionShowDontShowButtonPanelView.Listener showListener;
    private IPokerTableActionAreaInfoPanelView.Listener seatListener;
    private IPokerActionTimeBankView.Listener timeBankListener;
    /**
     * Filled through the inner muckShowPanel, which exposes the muck/show interface separately
     * from this view.
     */
    private IPokerActionMuckShowButtonPanelView.Listener muckListener;
    /**
     * Slider range set by showTurnOptions; the values stay from the previous turn while the slider
     * is hidden.
     */
    private long sliderMin;
    private long sliderMax;
    private long sliderStep = 1;
    /**
     * An inner object instead of another implemented interface, because its showChoice and
     * hideChoice would clash with the show/don't show ones on this class. It shares the button
     * row, and inside its lambdas this is the panel itself, which is what the listener receives.
     */
    private final IPokerActionMuckShowButtonPanelView muckShowPanel = new IPokerActionMuckShowButtonPanelView() {
        @Override
        public void setListener(Listener listener) {
            muckListener = listener;
        }

        @Override
        public void showChoice() {
            showButtons(button(R.string.table_area_show, v -> { if (muckListener != null) muckListener.onShowCardsAnswered(this, true); }),
                    button(R.string.table_area_muck, v -> { if (muckListener != null) muckListener.onShowCardsAnswered(this, false); }));
        }

        @Override
        public void hideChoice() {
            clearButtons();
        }
    };

    public PortPokerActionAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        info = new TextView(context);
        message = new TextView(context);
        slider = new SeekBar(context);
        buttons = new LinearLayout(context);
        timeBank = new Button(context);
        timeBank.setText(R.string.table_area_time_bank);
        timeBank.setVisibility(GONE);
        // The time bank button is separate from the button row, so it survives showButtons and
        // clearButtons; only setTimeBankVisible and clearViews change it.
        timeBank.setOnClickListener(v -> { if (timeBankListener != null) timeBankListener.onTimeBankClicked(this); });
        slider.setVisibility(GONE);
        addView(info);
        addView(message);
        addView(slider);
        addView(buttons);
        addView(timeBank);
    }

    public IPokerActionMuckShowButtonPanelView getMuckShowPanel() {
        return muckShowPanel;
    }

    /**
     * Resets the whole area: the button row, the slider, both text lines and the time bank.
     */
    public void clearViews() {
        clearButtons();
        message.setText(null);
        info.setText(null);
        timeBank.setVisibility(GONE);
    }

    private Button button(int label, View.OnClickListener onClick) {
        return button(getContext().getString(label), onClick);
    }

    private Button button(String label, View.OnClickListener onClick) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setOnClickListener(onClick);
        return b;
    }

    /**
     * Each button gets weight 1 and width 0, so the row splits its width evenly among all buttons.
     * Calling it with no buttons just empties the row.
     */
    private void showButtons(Button... list) {
        clearButtons();
        for (Button b : list) {
            buttons.addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void clearButtons() {
        buttons.removeAllViews();
        // The slider is hidden together with the buttons, so it only shows after showTurnOptions
        // turns it back on.
        slider.setVisibility(GONE);
    }

    /**
     * Converts slider progress to chips: min plus progress times step, capped at max. With min
     * 100, step 50 and max 275, progress 3 gives 250 and progress 4 gives 300, which is capped to
     * 275.
     */
    private long sliderAmount() {
        return Math.min(sliderMin + (long) slider.getProgress() * sliderStep, sliderMax);
    }

    // Turn options

    @Override
    public void setListener(IPokerActionTurnOptionPanelView.Listener listener) {
        turnListener = listener;
    }

    @Override
    public void showTurnOptions(Long[] options, TableActionGamePlayTurnOptionsProposal.SliderOptions sliderOptions, NumberFormatter formatter) {
        java.util.List<Button> list = new java.util.ArrayList<>();
        // The options array is indexed by ActionType ordinal, so it must be at least as long as
        // ActionType.values(); a null entry means that action is not offered and gets no button.
        for (ActionType type : ActionType.values()) {
            Long amount = options[type.ordinal()];
            if (amount == null) {
                continue;
            }
            // The action the slider drives shows no amount on its button and sends the slider
            // amount read at tap time; other buttons send their fixed amount.
            boolean bySlider = sliderOptions != null && sliderOptions.getActionType() == type;
            // The label is the constant name with underscores as spaces, plus the formatted amount
            // when it is above zero, e.g. a type named ALL_IN with 500 reads "ALL IN 500".
            String label = type.name().replace('_', ' ') + (amount > 0 && !bySlider ? " " + formatter.format(amount) : "");
            list.add(button(label, v -> {
                if (turnListener != null) turnListener.onTurnOptionSelected(this, type, bySlider ? sliderAmount() : amount);
            }));
        }
        showButtons(list.toArray(new Button[0]));
        // A null slider or a zero step leaves the slider hidden, because showButtons already hid
        // it.
        if (sliderOptions != null && sliderOptions.getStep() > 0) {
            sliderMin = sliderOptions.getMinAmount();
            sliderStep = sliderOptions.getStep();
            sliderMax = sliderOptions.getMaxAmount();
            // Rounds up so the last position reaches max: min 100, max 275 and step 50 give (175 +
            // 49) / 50 = 4 positions past zero, and sliderAmount caps the final one at 275.
            slider.setMax((int) ((sliderMax - sliderMin + sliderStep - 1) / sliderStep));
            slider.setProgress(0);
            slider.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideTurnOptions() {
        clearButtons();
    }

    // Pre-selected options

    @Override
    public void setListener(IPokerActionAutoOptionsPanelView.Listener listener) {
        autoListener = listener;
    }

    @Override
    public void showAutoOptions(Long[] options, PokerAutoOption selected, NumberFormatter formatter) {
        java.util.List<Button> list = new java.util.ArrayList<>();
        for (PokerAutoOption option : PokerAutoOption.values()) {
            // Same ordinal indexing as the turn options; null entries are skipped, and only the
            // option matching selected is drawn as selected.
            Long amount = options[option.ordinal()];
            if (amount == null) {
                continue;
            }
            Button b = button(option.name().replace('_', ' ') + (amount > 0 ? " " + formatter.format(amount) : ""),
                    v -> { if (autoListener != null) autoListener.onAutoOptionSelected(this, option); });
            b.setSelected(option == selected);
            list.add(b);
        }
        showButtons(list.toArray(new Button[0]));
    }

    @Override
    public void hideAutoOptions() {
        clearButtons();
    }

    // Post blind

    @Override
    public void setListener(IPokerActionPostBlindPanelView.Listener listener) {
        blindListener = listener;
    }

    @Override
    public void showPostBlindOffer(String amountText) {
        // The amount text goes into the post blind string resource, and the post and wait buttons
        // replace whatever the row held.
        message.setText(getContext().getString(R.string.table_area_post_blind, amountText));
        showButtons(button(R.string.table_area_post, v -> { if (blindListener != null) blindListener.onPostBlindAnswered(this, true); }),
                button(R.string.table_area_wait, v -> { if (blindListener != null) blindListener.onPostBlindAnswered(this, false); }));
    }

    @Override
    public void hidePostBlindOffer() {
        message.setText(null);
        clearButtons();
    }

    // I'm back

    @Override
    public void setListener(IPokerActionIamBackPanelView.Listener listener) {
        iamBackListener = listener;
    }

    @Override
    public void showIamBack(String hint) {
        message.setText(hint);
        showButtons(button(R.string.table_area_iam_back, v -> { if (iamBackListener != null) iamBackListener.onIamBackClicked(this); }));
    }

    @Override
    public void hideIamBack() {
        message.setText(null);
        clearButtons();
    }

    // Show / don't show

    @Override
    public void setListener(IPokerActionShowDontShowButtonPanelView.Listener listener) {
        showListener = listener;
    }

    @Override
    public void showChoice() {
        showButtons(button(R.string.table_area_show, v -> { if (showListener != null) showListener.onShowCardsAnswered(this, true); }),
                button(R.string.table_area_dont_show, v -> { if (showListener != null) showListener.onShowCardsAnswered(this, false); }));
    }

    @Override
    public void hideChoice() {
        clearButtons();
    }

    // Messages

    @Override
    public void showToaster(String text) {
        message.setText(text);
    }

    @Override
    public void hideToaster() {
        message.setText(null);
    }

    @Override
    public void showInfoOnTable(String text) {
        // The info line is separate from the message line, so table info stays while other
        // messages come and go.
        info.setText(text);
    }

    @Override
    public void hideInfoOnTable() {
        info.setText(null);
    }

    @Override
    public void showActionAreaInfo(String text) {
        message.setText(text);
    }

    @Override
    public void hideActionAreaInfo() {
        message.setText(null);
    }

    @Override
    public void showUnRegisterText(String text) {
        message.setText(text);
    }

    @Override
    public void hideUnRegisterText() {
        message.setText(null);
    }

    @Override
    public void dismiss() {
        // The same full reset as clearViews, time bank included.
        clearViews();
    }

    // Take a seat (random seating)

    @Override
    public void setListener(IPokerTableActionAreaInfoPanelView.Listener listener) {
        seatListener = listener;
    }

    @Override
    public void showTakeSeat() {
        // One take-seat button replaces the row; hideTakeSeat clears the whole row, whichever
        // buttons it holds by then.
        showButtons(button(R.string.table_area_take_seat, v -> { if (seatListener != null) seatListener.onTakeSeatClicked(this); }));
    }

    @Override
    public void hideTakeSeat() {
        clearButtons();
    }

    // Time bank

    @Override
    public void setListener(IPokerActionTimeBankView.Listener listener) {
        timeBankListener = listener;
    }

    @Override
    public void setTimeBankVisible(boolean visible) {
        timeBank.setVisibility(visible ? VISIBLE : GONE);
    }
}
