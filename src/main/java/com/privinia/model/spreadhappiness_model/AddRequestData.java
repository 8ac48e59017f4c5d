/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.privinia.model.spreadhappiness_model;

public class AddRequestData {
}
