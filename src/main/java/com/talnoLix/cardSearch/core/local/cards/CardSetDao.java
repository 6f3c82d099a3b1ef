package com.talnoLix.cardSearch.core.local.cards;

import androidx.lifecycle.LiveData;

import com.talnoLix.cardSearch.model.CardsSet;

import java.util.List;

/**
 * Room DAO for the CardsSet table; CardSetDaoImpl holds the queries.
 */
public interface CardSetDao {
  LiveData<List<CardsSet>> get();

  /**
   * Despite its name, CardSetDaoImpl runs the UPDATE by idDb here: the sets' rows are rewritten.
   */
  int delete(CardsSet... obj);

  List<Long> insertAll(CardsSet... sets);

  List<Long> insertList(List<? extends CardsSet> sets);

  CardsSet findByCode(String cardSetCode);
}
