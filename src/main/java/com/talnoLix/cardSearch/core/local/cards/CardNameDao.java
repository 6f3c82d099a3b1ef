package com.talnoLix.cardSearch.core.local.cards;

import androidx.lifecycle.LiveData;

import com.talnoLix.cardSearch.model.card.CardName;

import java.util.List;

/**
 * Room DAO for the CardName table; CardNameDaoImpl holds the queries.
 */
public interface CardNameDao {
  List<Long> insert(CardName... names);

  List<Long> insert(List<? extends CardName> names);

  int update(CardName... names);

  List<CardName> findByName(String name);

  List<CardName> findByNameLike(String name);

  LiveData<List<CardName>> get();
}
