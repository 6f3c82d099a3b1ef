/*
 * Declares the Card table operations that the wrapping core.local.CardDao calls: blocking list
 * reads, LiveData and Flowable streams that follow the table, and inserts and updates that return
 * row ids or counts.
 */
package com.talnoLix.cardSearch.core.local.cards;

import androidx.lifecycle.LiveData;

import com.talnoLix.cardSearch.model.card.Card;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO for the Card table; CardDaoImpl holds the queries.
 */
public interface CardDao {
  /**
   * Room returns one generated row id per inserted card, in list order.
   */
  List<Long> insertCardList(List<? extends Card> card);

  List<Card> getDeckCards();

  LiveData<List<Card>> observeDeckCards();

  LiveData<List<Card>> observeSideboardCards();

  List<Card> getSideboardCards();

  List<Long> insertCards(Card... cards);

  int updateCards(Card... cards);

  Flowable<List<Card>> getCardsByName(String name);

  LiveData<List<Card>> observeCardsBySet(long idSet);

  LiveData<List<Card>> observeFavoriteCards();

  LiveData<List<Card>> searchCardsByName(String seek);
}
