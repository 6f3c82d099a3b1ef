package com.talnoLix.cardSearch.core.local.cards;

import com.talnoLix.cardSearch.model.Symbol;

import java.util.List;

/**
 * Room DAO for the Symbol table; SymbolDaoImpl holds the queries.
 */
public interface SymbolDao {
  int updateSymbols(Symbol... symbol);

  List<Long> insertSymbols(Symbol... symbol);

  List<Long> insertSymbols(List<? extends Symbol> symbol);

  Symbol findBySymbol(String symbol);
}
