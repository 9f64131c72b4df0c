/*
 * Holds one block of a food's detail view: a kind tag plus its text. Both setters return this so
 * calls chain, as FoodDetailFactory.make does for every entry it builds.
 */
package com.lanvanor.menu.japones.entities;

public class FoodDetailEntity {

  public enum TYPE {
    ATTRIBUTE,
    TEXT
  }

  private TYPE type;
  private CharSequence textPrimary;

  public TYPE getType() {
    return type;
  }

  public CharSequence getTextPrimary() {
    return textPrimary;
  }

  public FoodDetailEntity setType(TYPE type) {
    this.type = type;
    return this;
  }

  public FoodDetailEntity setTextPrimary(CharSequence textPrimary) {
    this.textPrimary = textPrimary;
    return this;
  }
}
