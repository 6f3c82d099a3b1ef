package com.talnoLix.cardSearch.core.local.cards;

import androidx.lifecycle.LiveData;

import com.talnoLix.cardSearch.model.CardsSet;

import java.util.List;

/**
 * Room DAO for the CardsSet table; CardSetDaoImpl holds the queries.
 */
public interface CardSetDao {
  LiveData<List<CardsSet>> get();

  int delete(CardsSet... obj);

  /**
   * Rewrites the sets' rows, found by idDb.
   */
  int update(CardsSet... obj);

  List<Long> insertAll(CardsSet... sets);

  List<Long> insertList(List<? extends CardsSet> sets);

  CardsSet findByCode(String cardSetCode);
}
