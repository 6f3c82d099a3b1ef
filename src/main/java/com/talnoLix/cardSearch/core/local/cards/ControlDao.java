package com.talnoLix.cardSearch.core.local.cards;

import androidx.lifecycle.LiveData;

import com.talnoLix.cardSearch.model.Control;

import java.util.List;

/**
 * Room DAO for the Control table; ControlDaoImpl holds the queries.
 */
public interface ControlDao {
  List<Long> insert(Control... controls);

  List<Long> insert(List<? extends Control> controls);

  int update(Control... controls);

  LiveData<Control> findByType(int type);
}
