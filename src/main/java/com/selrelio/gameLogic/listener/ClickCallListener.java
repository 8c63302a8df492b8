package com.selrelio.gameLogic.listener;

/**
 * Tells which object of a list was clicked.
 */
public interface ClickCallListener<T> {

	void clicked(T obj);
}
