/*
 * Implements a top bar with a title, a left button that acts as back or menu, a text label beside
 * it, a close button and a responsible-gaming logo button. Clicks on all of them arrive at one
 * onClick, which tells them apart by the string tag each view carries; showMenuButton and
 * showBackButton switch the left button's tag, which is copied to the label so a tap on the label
 * does the same thing. Back and menu presses go to the registered ITopPanelEventListener, while
 * the logo opens a resolved URL in the top activity. Views are looked up on inflation and again on
 * each attach, and their listeners and references are dropped on detach.
 */
package com.zenrino.ui.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.LoggerD;

public class TopPanelView extends RelativeLayout implements ITopPanelContainer, View.OnClickListener
{
    /**
     * Tag values that route clicks in onClick, where they are compared with equals against each
     * view's tag.
     */
    protected static final String BACK_BTN = "BackBtn";
    protected static final String MENU_BTN = "MenuBtn";
    protected static final String RGLOGO_BTN = "RgLogoBtn";
    public TextView titleTextView;
    public TextView backButtonLabelTextView;
    protected ImageButton leftImageContainer;
    protected ImageButton closeImageContainer;
    protected ImageButton rgLogoImageContainer;
    protected ITopPanelEventListener listener;
    protected PokerActivityState activityState;
    public TopPanelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        
        titleTextView = (TextView)findViewById(R.id.title);
        backButtonLabelTextView = (TextView)findViewById(R.id.back_button_label);

        leftImageContainer = (ImageButton)findViewById(R.id.left_image_container);
        closeImageContainer = (ImageButton)findViewById(R.id.close_image_container);
        rgLogoImageContainer = (ImageButton)findViewById(R.id.rglogo_image_container);

        // The left button gets no tag here; it keeps any tag from the layout until showMenuButton
        // or showBackButton sets one.
        if(leftImageContainer != null) {
            leftImageContainer.setOnClickListener(this);
        }

        if(closeImageContainer != null) {
            closeImageContainer.setOnClickListener(this);
            // The close button is tagged as back, so it raises the same BACK_BUTTON event as the
            // left button.
            closeImageContainer.setTag(BACK_BTN);
        }

        if(rgLogoImageContainer != null) {
            rgLogoImageContainer.setOnClickListener(this);
            rgLogoImageContainer.setTag(RGLOGO_BTN);
        }


        // The label copies the left button's tag so a tap on it is routed as that button; every
        // method that changes the left tag copies it again.
        if (backButtonLabelTextView != null) {
            if (leftImageContainer != null)
                backButtonLabelTextView.setTag(leftImageContainer.getTag());
            backButtonLabelTextView.setOnClickListener(this);
        }
    }
    
    @Override
    public void showMenuButton(boolean enabled)
    {
        if(leftImageContainer != null)
        {
            // The left button switches to the menu role and image, and its visibility is left as
            // it was.
            leftImageContainer.setTag(MENU_BTN);
            leftImageContainer.setImageResource(R.drawable.selector_top_panel_drawer_button);

            if (backButtonLabelTextView != null) 
                backButtonLabelTextView.setTag(leftImageContainer.getTag());
        }
    }
    
    @Override
    public void showBackButton(boolean show)
    {
    	if (leftImageContainer != null) {
    		leftImageContainer.setTag(BACK_BTN);
            leftImageContainer.setImageResource(R.drawable.selector_top_panel_back_button);
            // GONE hides the button without keeping its space; the tag and image are still updated
            // when it is hidden.
            leftImageContainer.setVisibility(show ? View.VISIBLE : View.GONE);

            if (backButtonLabelTextView != null) 
                backButtonLabelTextView.setTag(leftImageContainer.getTag());
    	}
    }

    @Override
    public void showCloseButton(boolean enabled)
    {
    }

    @Override
    public void showRGLogo(boolean enabled) {
    }

    @Override
    public void updateBackgroundBlur() {}

    @Override
    public void updateTitle(String title)
    {
        if(titleTextView != null)
        {
            titleTextView.setText(title);
        }
    }

    @Override
    public void setEventListener(ITopPanelEventListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAttachToActivityState(PokerActivityState state)
    {
        this.activityState = state;
    }
    
    @Override
    public void hideTopPanelView(boolean hide) 
    {
    	setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateBackButtonLabel(String label)
    {
        if (backButtonLabelTextView == null)
            return;

        // The label is made visible on every call.
        backButtonLabelTextView.setVisibility(View.VISIBLE);
        backButtonLabelTextView.setText(label);

        if (leftImageContainer != null)
            backButtonLabelTextView.setTag(leftImageContainer.getTag());
    }
    
    @Override
    public void onClick(View v) 
    {
        // Views without a tag are ignored, and one tap raises at most one action because a tag
        // equals at most one of the constants.
        if (v != null && v.getTag() != null) {
            if (v.getTag().equals(MENU_BTN) && listener != null) {
                listener.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.MENU_BUTTON);
            }

            if (v.getTag().equals(BACK_BTN) && listener != null) {
                listener.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.BACK_BUTTON);
            }

            // The logo opens its link only when a listener is registered, although this branch
            // does not call the listener.
            if (v.getTag().equals(RGLOGO_BTN) && listener != null) {
                // The URL is resolved from the key through ToolBox using the application context.
                String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "rg:responsible-gaming-url");
                try {
                    // The intent is started from the activity attached to the top state of
                    // ActivityStateStack; when there is none, an ActivityNotFoundException is
                    // thrown so that both cases end in the same log call.
                    Activity topActivity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
                    if(topActivity != null) {
                        topActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    else throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
                } catch (ActivityNotFoundException e) {
                    LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
                }
            }
        }
    }
    
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // These views are looked up again because onDetachedFromWindow cleared the references; the
        // logo button's reference is never cleared, so it is not looked up here.
        backButtonLabelTextView = (TextView)findViewById(R.id.back_button_label);
        leftImageContainer = (ImageButton)findViewById(R.id.left_image_container);
        closeImageContainer = (ImageButton)findViewById(R.id.close_image_container);

        if (backButtonLabelTextView != null)
            backButtonLabelTextView.setOnClickListener(this);

        if (leftImageContainer != null)
            leftImageContainer.setOnClickListener(this);

        if (closeImageContainer != null)
            closeImageContainer.setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // onFinishInflate does not run again on reattach, so onAttachedToWindow finds the left,
        // close and label views again and restores their click listeners.
        if (backButtonLabelTextView != null)
            backButtonLabelTextView.setOnClickListener(null);

        if (leftImageContainer != null)
            leftImageContainer.setOnClickListener(null);

        if (closeImageContainer != null)
            closeImageContainer.setOnClickListener(null);

        // Dropping these references on detach stops the detached panel from holding the activity
        // state and its child views.
        activityState = null;
        backButtonLabelTextView = null;
        closeImageContainer = null;
        leftImageContainer = null;
        super.onDetachedFromWindow();
    }

    // Consume all touches so they do not pass through the panel
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
