/*
 * Six menu categories; FoodEntity.setCategory maps each to its label, colours and icon.
 */
package com.lanvanor.menu.japones.entities;

public enum CategoryEnum {
  SUSHI, SASHIMI, NIGIRI, TEMAKI, HOT_MEALS, DRINK
}
