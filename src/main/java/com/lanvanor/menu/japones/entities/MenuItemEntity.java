/*
 * Holds one entry of a selectable menu list: key, title, image resource id, checked flag and
 * colour, all set through chained setters. Identity rests on the key alone.
 */
package com.lanvanor.menu.japones.entities;

public class MenuItemEntity {

  private String key;
  private String title;
  private int imageResource;
  private boolean isChecked;
  private int color;

  public String getKey() {
    return key;
  }

  public MenuItemEntity setKey(String key) {
    this.key = key;
    return this;
  }

  public MenuItemEntity setTitle(String title) {
    this.title = title;
    return this;
  }

  public MenuItemEntity setImageResource(int imageResource) {
    this.imageResource = imageResource;
    return this;
  }

  public MenuItemEntity setIsChecked(boolean isChecked) {
    this.isChecked = isChecked;
    return this;
  }

  public MenuItemEntity setColor(int color) {
    this.color = color;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public int getImageResource() {
    return imageResource;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public int getColor() {
    return color;
  }

  /**
   * Compares keys only, so two items with the same key but a different title or checked state
   * count as equal in List.contains or indexOf. The argument must be a MenuItemEntity with a
   * non-null key, or the cast or the getKey call throws.
   */
  @Override
  public boolean equals(Object o) {
    return ((MenuItemEntity) o).getKey().equals(getKey());
  }
}
