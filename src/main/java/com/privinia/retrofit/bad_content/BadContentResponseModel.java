/*
 * Gson response model for a content check: @SerializedName ties each field to a JSON key, so a key
 * absent from the response leaves its field at 0 or null.
 */
package com.privinia.retrofit.bad_content;

import com.google.gson.annotations.SerializedName;

public class BadContentResponseModel {
  @SerializedName( "code" )
  private int code;
  @SerializedName( "message" )
  private String message;
  /**
   * The JSON key content_flag maps to the camel-case Java name contentFlag.
   */
  @SerializedName( "content_flag" )
  private int contentFlag;

  public int getCode() {
    return code;
  }

  public void setCode( int code ) {
    this.code = code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage( String message ) {
    this.message = message;
  }

  public int getContentFlag() {
    return contentFlag;
  }

  public void setContentFlag( int contentFlag ) {
    this.contentFlag = contentFlag;
  }
}
