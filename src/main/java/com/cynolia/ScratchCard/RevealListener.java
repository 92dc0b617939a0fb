/*
 * Relays ScratchView reveal callbacks to the matching ScratchCard events, ignoring which view
 * raised them.
 */
package com.cynolia.ScratchCard;

import com.belrera.scratchview.ScratchView;

final class RevealListener implements ScratchView.IRevealListener {

  private ScratchCard card;

  RevealListener(ScratchCard card) {
    this.card = card;
  }

  @Override
  public final void onRevealPercentChangedListener(final ScratchView view, final float revealPercent) {
    card.RevealPercentChange(revealPercent);
  }

  @Override
  public final void onRevealed(final ScratchView view) {
    card.Revealed();
  }

}
