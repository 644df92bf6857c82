/*
 * Shows a fixed row or column of four cells, one per table slot, and implements IRadiatorView by
 * indexing cells with the slot id. Each cell paints a background for the empty, used or timed
 * state. While timed, it overlays a progress drawable clipped to an animated fraction. The whole
 * view can pulse its background between two colours, and it forwards clicks to a Listener.
 */
package com.zenrino.poker.table.ui.radiator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.utils.AnimatedValueBean;
import com.zenrino.ui.utils.AnimatedValueHolder;
import com.zenrino.utils.TimerUtils;

public class RadiatorTableView extends LinearLayout implements RadiatorTableContainerHolder.IRadiatorView, View.OnClickListener {
	protected int progressResId;
	protected int progressBgResId;
	protected int usedResId;
	protected int emptyResId;

	private PulseBackgroundAnimator pulseAnimator;

	/**
	 * Slot ids passed to the radiator methods must be 0 to 3; any other value indexes past
	 * radiatorBones and throws.
	 */
	protected final int TABLE_COUNT = 4;
	protected RadiatorCell[] radiatorBones;
	/**
	 * Index of the enlarged cell, or -1 when no cell is enlarged.
	 */
	protected int activeBone = -1;
	
	public RadiatorTableView( Context context, AttributeSet attrs ) {
		super( context, attrs );
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		int distance = (int)getResources().getDimension( R.dimen.table_vertical_radiator_spacing );
		// A VERTICAL layout takes the h icon set and any other orientation takes the v set; these
		// ids must be set before the cells are built, because the RadiatorCell constructor reads
		// emptyResId.
		if( getOrientation() == LinearLayout.VERTICAL ) {
			emptyResId = R.drawable.radiator_h_icon_0;
			usedResId = R.drawable.radiator_h_icon_1;
			progressResId = R.drawable.radiator_h_icon_2 ;
			progressBgResId = R.drawable.radiator_h_icon_3;
		} else {
			emptyResId = R.drawable.radiator_v_icon_0;
			usedResId = R.drawable.radiator_v_icon_1;
			progressResId = R.drawable.radiator_v_icon_2 ;
			progressBgResId = R.drawable.radiator_v_icon_3;
		}
		
		radiatorBones = new RadiatorCell[ TABLE_COUNT ];
		for( int i=0; i<TABLE_COUNT; ++i ) {
			RadiatorCell cell = new RadiatorCell( getContext() );
			radiatorBones[ i ] = cell;
			addView( cell );
			LayoutParams lp = (LayoutParams)cell.getLayoutParams();
			// Each cell gets a leading margin and both side margins, but only the last gets a
			// trailing margin, so neighbours are spaced by distance, not by twice it; with four
			// cells that gives five gaps along the main axis.
			if( getOrientation() == LinearLayout.VERTICAL ) {
				lp.topMargin = distance;
				lp.leftMargin = distance;
				lp.rightMargin = distance;
				if( i == TABLE_COUNT - 1 ) {
					lp.bottomMargin = distance;
				}
			} else {
				lp.leftMargin = distance;
				lp.topMargin = distance;
				lp.bottomMargin = distance;
				if( i == TABLE_COUNT - 1 ) {
					lp.rightMargin = distance;
				}
			}
			cell.setLayoutParams( lp );
		}
		
		// Sample states for the layout editor preview only.
		if( isInEditMode() ) {
			radiatorBones[ 0 ].setBoneUsed( true );
			radiatorBones[ 1 ].setBoneUsed( true );
			radiatorBones[ 1 ].setBoneActive( true );
			radiatorBones[ 2 ].setBoneUsed( true );
			radiatorBones[ 2 ].setProgress( 0.6f );
			radiatorBones[ 3 ].setBoneUsed( false );
		}
	}

	protected class RadiatorCell extends View {
		private boolean used;
		private Drawable backgroundDrawable;
		private Drawable progressDrawable;
		private final Rect progressClipRect = new Rect();

		private AnimatedValueBean.FloatBean progressBean;

		public RadiatorCell( Context context ) {
			super( context );
			// Cells start empty; their size comes from this drawable in onMeasure.
			backgroundDrawable = UiUtils.getDrawable( getContext(), emptyResId );
		}

		public void setBoneUsed( boolean used ) {
			this.used = used;
			backgroundDrawable = UiUtils.getDrawable( getContext(), this.used ? usedResId : emptyResId );
			// Changing the used state also drops any running timer and restores the plain
			// background.
			setTimeToAct( -1, -1 );
		}

		public void setBoneActive( boolean active ) {
			setScaleX( active ? 1.2f : 1.0f );
			setScaleY( active ? 1.2f : 1.0f );
		}

		public void setTimeToAct( long startTime, long endTime ) {
			// A start of -1 means no timer: cancel the animation and go back to the used or empty
			// icon.
			if( startTime == -1 ) {
				if( progressBean != null ) {
					progressBean.cancel();
					progressBean = null;
				}
				backgroundDrawable = UiUtils.getDrawable( getContext(), used ? usedResId : emptyResId );
				invalidate();
			} else {
				// Only one progress animation drives a cell; the old one is cancelled before being
				// replaced.
				if( progressBean != null ) {
					progressBean.cancel();
				}

				if( progressDrawable == null ) {
					progressDrawable = UiUtils.getDrawable( getContext(), progressResId );
				}
				// While timed, the background switches to the progress background icon.
				backgroundDrawable = UiUtils.getDrawable( getContext(), progressBgResId );

				progressBean = AnimatedValueBean.FloatBean.timeStampBeanReverse( startTime, endTime, this, null );
			}
		}

		private void setProgress( float progress ) {
			if( progressDrawable == null ) {
				progressDrawable = UiUtils.getDrawable( getContext(), progressResId );
			}
			if( progressBean != null ) {
				progressBean.cancel();
			}
			// Equal start and end values hold a fixed fraction; used by the edit-mode preview.
			progressBean = new AnimatedValueBean.FloatBean( progress, progress, 0, this, null );
			invalidate();
		}
		
		@Override
		protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
			// The cell is always exactly the background drawable's intrinsic size, whatever the
			// parent offers.
			super.onMeasure(
					MeasureSpec.makeMeasureSpec( backgroundDrawable.getIntrinsicWidth(), MeasureSpec.EXACTLY ),
					MeasureSpec.makeMeasureSpec( backgroundDrawable.getIntrinsicHeight(), MeasureSpec.EXACTLY ) );
		}
		
		@Override
		public void draw( Canvas canvas ) {
			super.draw( canvas );
			backgroundDrawable.draw( canvas );
			// Progress is drawn only while a bean exists; after a hide, progressBean is null and
			// just the background shows.
			if( progressDrawable != null && progressBean != null ) {
				// The clip starts at 0,0 and grows down in a HORIZONTAL container, or right
				// otherwise; e.g. height 40 and value 0.6 give bottom 24, so the top 24 pixels of
				// progress show.
				if( getOrientation() == LinearLayout.HORIZONTAL ) {
					progressClipRect.right = getWidth();
					progressClipRect.bottom = (int)( getHeight() * progressBean.getValue() );
				} else {
					progressClipRect.bottom = getHeight();
					progressClipRect.right = (int)( getWidth() * progressBean.getValue() );
				}
				// save and restore keep the clip from affecting later drawing.
				canvas.save();
				canvas.clipRect( progressClipRect );
				progressDrawable.draw( canvas );
				canvas.restore();
			}
		}
	}

	public void radiatorActivateTimeBar( int uniqueId, long startTime, long endTime ) {
		radiatorBones[ uniqueId ].setTimeToAct( startTime, endTime );
	}

	public void radiatorHideTimeBar( int uniqueId ) {
		radiatorBones[ uniqueId ].setTimeToAct( -1, -1 );
	}

	public void radiatorSetUsed( int uniqueId, boolean used ) {
		radiatorBones[ uniqueId ].setBoneUsed( used );
	}
	
	public void radiatorSetActive( int uniqueId ) {
		// Enlarging applies only to vertical layouts; otherwise the call is ignored and activeBone
		// is unchanged.
		if( getOrientation() != LinearLayout.VERTICAL ) {
			return;
		}
		// The old cell is shrunk before the new one grows, so at most one cell is scaled; passing
		// -1 just clears it.
		if( activeBone != -1 ) {
			radiatorBones[ activeBone ].setBoneActive( false );
		}
		activeBone = uniqueId;
		if( activeBone != -1 ) {
			radiatorBones[ activeBone ].setBoneActive( true );
		}
	}
	
	public void reset() {
		for( RadiatorCell cell : radiatorBones ) {
			// setBoneUsed(false) also clears each cell's timer.
			cell.setBoneUsed( false );
		}

		enableNotificationPulse( false );
	}

	@Override
	public void enableNotificationPulse( boolean enable ) {
		if( enable ) {
			// Repeated enables keep the running animator instead of restarting it.
			if( pulseAnimator == null ) {
				pulseAnimator = new PulseBackgroundAnimator(
						ContextCompat.getColor( getContext(), R.color.radiator_idle_color ),
						ContextCompat.getColor( getContext(), R.color.radiator_active_color ) );

				// One idle-active-idle cycle lasts three seconds.
				pulseAnimator.start( 3 * TimerUtils.SECOND );
			}
		} else {
			if( pulseAnimator != null ) {
				// The overridden cancel also restores the idle colour.
				pulseAnimator.cancel();
				pulseAnimator = null;

			}
		}
	}

	protected class PulseBackgroundAnimator extends AnimatedValueHolder {
		ArgbEvaluator evaluator = new ArgbEvaluator();
		private final int idleColor;
		private final int activeColor;
		private long duration;

		public PulseBackgroundAnimator( int idleColor, int activeColor ) {
			super( new AccelerateDecelerateInterpolator() );
			this.idleColor = idleColor;
			this.activeColor = activeColor;
		}

		@Override
		public void cancel() {
			super.cancel();
			setBackgroundColor( idleColor );
		}

		@Override
		protected void onUpdate( float fraction ) {
			int color;
			// The first half fades from idle to active and the second half back; e.g. fractions
			// 0.25 and 0.75 both give the midpoint colour.
			if( fraction < 0.5 ) {
				color = (int)evaluator.evaluate( fraction * 2, idleColor, activeColor );
			} else {
				color = (int)evaluator.evaluate( (fraction - 0.5f) * 2, activeColor, idleColor );
			}
			setBackgroundColor( color );
		}

		@Override
		public void start( long duration ) {
			// Kept so that onFinished can restart with the same duration, looping until cancel.
			this.duration = duration;
			super.start( duration );
		}

		@Override
		protected void onFinished() {
			super.start( duration );
		}
	}

	/* LISTENER */
	protected RadiatorTableContainerHolder.Listener listener;

	@Override
	public void setListener( RadiatorTableContainerHolder.Listener listener ) {
		this.listener = listener;
		// The view becomes clickable only once a listener is set.
		setClickable( true );
		setOnClickListener( this );
	}

	@Override
	public void onClick( View v ) {
		if( listener != null ) {
			listener.onRadiatorClick( RadiatorTableView.this );
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops the listener and animator references when the view leaves the window.
		listener = null;
		if( pulseAnimator != null ) {
			pulseAnimator.cancel();
		}
		pulseAnimator = null;

		super.onDetachedFromWindow();
	}
}
