/*
 * Maps table-felt game modes to Android drawable resource IDs, boxed as Object to fit the
 * ResourceIdFactory contract. The splash and table backgrounds are fixed. The felt is chosen by a
 * chain of identity comparisons on the mode, and any mode not listed falls through to a default
 * drawable.
 */
package com.zenrino.factory;

import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.factories.ResourceIdFactory;
import com.zenrino.poker.droid.lib.R;

public class DroidResourceIdFactory extends ResourceIdFactory {

	@Override
	public Object defaultBackgroundImageId() {
		return R.drawable.splash_bkg;
	}

	@Override
	public Object defaultTableFeltId(TableFeltGameMode tableFeltMode) {
		final int feltDrawableId;
		
		// Because the comparisons use ==, a null mode matches no branch and gets
		// table_felt_default instead of throwing.
		if(tableFeltMode == TableFeltGameMode.CASUAL_CASH_GAME) {
			feltDrawableId = R.drawable.table_felt_ccg;
		} else if(tableFeltMode == TableFeltGameMode.FASTFORWARD) {
			feltDrawableId = R.drawable.table_felt_ff;
		} else if(tableFeltMode == TableFeltGameMode.MTT_WPT || tableFeltMode == TableFeltGameMode.MTT_DTD) {
			feltDrawableId = R.drawable.table_felt_dtd; 
		} else if(tableFeltMode == TableFeltGameMode.SNGJP) {
			feltDrawableId = R.drawable.table_felt_sng_jp;
		} else if(tableFeltMode == TableFeltGameMode.SPINS_EXPO_NORMAL) {
			feltDrawableId = R.drawable.table_felt_expo_jp;
		} else if(tableFeltMode == TableFeltGameMode.SPINS_ULTRA) {
			feltDrawableId = R.drawable.table_felt_sng_jp_ultra;
		} else if(tableFeltMode == TableFeltGameMode.SPINS_EXPO_ULTRA) {
			feltDrawableId = R.drawable.table_felt_expo_ultra;
		} else if(tableFeltMode == TableFeltGameMode.MTT_MYSTERY_BOUNTY) {
			feltDrawableId = R.drawable.table_felt_mtt_mystery_bounty;
		} else {
			feltDrawableId = R.drawable.table_felt_default;
		}

		return Integer.valueOf(feltDrawableId);
	}

    @Override
    public Object defaultBackgroundTableFeltId(TableFeltGameMode tableFeltMode) {
        // The mode argument is not read, so every mode gets table_background.
        return R.drawable.table_background;
    }
}
