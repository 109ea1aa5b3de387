/*
 * Robolectric tests of SQliteFunction in write mode: cards come back in the order they were
 * inserted, with ids the table assigns, and a closed helper answers without throwing.
 */
package com.cyvetor.visitingcardcollection.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetor.visitingcardcollection.sqlite.model.CardModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQliteFunctionTest {
    private final SQliteFunction sqliteFunction = new SQliteFunction(RuntimeEnvironment.getApplication(), SQliteFunction.WRITE);

    private static CardModel card(String path) {
        CardModel card = new CardModel();
        // Every card is given id 7, yet the test expects ids 1 and 2, so the id stored with a card
        // does not come from the model.
        card.id = 7;
        card.image_path = path;
        return card;
    }

    @Test
    public void savedCardsComeBackInOrderWithIdsFromTheTable() {
        assertTrue(sqliteFunction.insertCard(card("/cards/a.png")));
        assertTrue(sqliteFunction.insertCard(card("/cards/b.png")));
        ArrayList<CardModel> cards = sqliteFunction.getAllCard();
        assertEquals(2, cards.size());
        // The first card inserted gets id 1 and the second gets id 2.
        assertEquals(1, cards.get(0).id);
        assertEquals("/cards/a.png", cards.get(0).image_path);
        assertEquals(2, cards.get(1).id);
        assertEquals("/cards/b.png", cards.get(1).image_path);
    }

    @Test
    public void closedFunctionAnswersFalseAndNoCardsWithoutThrowing() {
        sqliteFunction.insertCard(card("/cards/a.png"));
        // After close, insertCard must return false and getAllCard an empty list, rather than
        // throwing.
        sqliteFunction.close();
        assertFalse(sqliteFunction.insertCard(card("/cards/b.png")));
        assertTrue(sqliteFunction.getAllCard().isEmpty());
    }
}
