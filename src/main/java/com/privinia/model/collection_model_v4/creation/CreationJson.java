package com.privinia.model.collection_model_v4.creation;

import java.io.Serializable;

/**
 * A design as it is posted (creation_json): the editor makes one when it opens; its content is the
 * design's ResultDataV4, sent as JSON.
 */
public class CreationJson implements Serializable {
}
