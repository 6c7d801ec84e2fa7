/*
 * Routes a card's click to the builder that built it. handleClick then restores views, removes the
 * card from its parent and passes the card, not the clicked view, to the user's listener.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.view.View;

final class CardClickListener implements View.OnClickListener {

    private final CardBuilder<?> builder;
    private final NotifCardView card;

    private CardClickListener(CardBuilder<?> builder, NotifCardView card) {
        this.builder = builder;
        this.card = card;
    }

    public static View.OnClickListener create(CardBuilder<?> builder, NotifCardView card) {
        return new CardClickListener(builder, card);
    }

    @Override
    public void onClick(View view) {
        CardBuilder.handleClick(builder, card, view);
    }
}
