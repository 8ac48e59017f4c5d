/*
 * Converts a ResultDataV4 into a TemplateJson, then into a JSON string with the absent parts
 * dropped. create copies each present single part (backgrounds, quotes, frames, blend, foreground)
 * field by field into a fresh Backgrounds. It builds the sticker list from one lead sticker plus
 * the sticker list, and turns each text entry into a Backgrounds that carries only its text.
 * removeNullValues runs on create's result: it serializes with the caller's Gson, then deletes the
 * top-level keys whose TemplateJson member is null or, for textList, empty. Both methods are
 * static and keep no state between calls.
 */
package com.privinia.model.collection_model_v4.templatejson;

import com.google.gson.Gson;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Text;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so each result depends only on the arguments passed in.
 */
public class CreateTemplateJson {

    /**
     * Checks each part of resultDataV4 in turn and calls the matching setter only when that part
     * is non-null, so any missing part stays null in the result. resultDataV4 itself must be
     * non-null, since its getters are called without a check. The same 31 properties are copied
     * for every part, so a property added to Backgrounds has to be added to each block, to the
     * sticker loop and, as null or 0, to the text loop.
     */
    public static TemplateJson create(ResultDataV4 resultDataV4) {


        // Starts with every member null; the blocks below are independent and each one sets at
        // most one member.
        TemplateJson templateJson = new TemplateJson();


        // The getter is called again for every property rather than held in a local, so it must
        // return the same object on each call for the copy to stay consistent.
        if (resultDataV4.getBackgrounds() != null) {
            // Source getters are camelCase and the target setters mostly snake_case; each line
            // pairs them one to one, and setEleTagNm is the only setter in camelCase.
            Backgrounds backgrounds = new Backgrounds();
            backgrounds.setRegular_url(resultDataV4.getBackgrounds().getRegularUrl());
            backgrounds.setSmall_url(resultDataV4.getBackgrounds().getSmallUrl());
            backgrounds.setHori_small_url(resultDataV4.getBackgrounds().getHoriSmallUrl());
            backgrounds.setSquare_small_url(resultDataV4.getBackgrounds().getSquareSmallUrl());
            backgrounds.setHori_regular_url(resultDataV4.getBackgrounds().getHoriRegularUrl());
            backgrounds.setSquare_regular_url(resultDataV4.getBackgrounds().getSquareRegularUrl());
            backgrounds.setCli_regular_url(resultDataV4.getBackgrounds().getCliRegularUrl());
            backgrounds.setCli_small_url(resultDataV4.getBackgrounds().getCliSmallUrl());
            backgrounds.setCli_hori_small_url(resultDataV4.getBackgrounds().getCliHoriSmallUrl());
            backgrounds.setCli_square_small_url(resultDataV4.getBackgrounds().getCliSquareSmallUrl());
            backgrounds.setCli_hori_regular_url(resultDataV4.getBackgrounds().getCliHoriRegularUrl());
            backgrounds.setCli_square_regular_url(resultDataV4.getBackgrounds().getCliSquareRegularUrl());
            backgrounds.setUser_nm(resultDataV4.getBackgrounds().getUserNm());
            backgrounds.setLinks(resultDataV4.getBackgrounds().getLinks());
            backgrounds.setUser_url(resultDataV4.getBackgrounds().getUserUrl());
            backgrounds.setDownload_link(resultDataV4.getBackgrounds().getDownloadLink());
            backgrounds.setPhoto_id(resultDataV4.getBackgrounds().getPhotoId());
            backgrounds.setEle_src(resultDataV4.getBackgrounds().getEleSrc());
            backgrounds.setEle_type(resultDataV4.getBackgrounds().getEleType());
            backgrounds.setElement_sub_type(resultDataV4.getBackgrounds().getElementSubType());
            backgrounds.setElement_property(resultDataV4.getBackgrounds().getElementProperty());
            backgrounds.setBook_slug_url(resultDataV4.getBackgrounds().getBookSlugUrl());
            backgrounds.setBook_name(resultDataV4.getBackgrounds().getBookName());
            backgrounds.setQuote_content(resultDataV4.getBackgrounds().getQuoteContent());
            backgrounds.setAuthor_slug_url(resultDataV4.getBackgrounds().getAuthorSlugUrl());
            backgrounds.setAuthor_name(resultDataV4.getBackgrounds().getAuthorName());
            backgrounds.setLanguage_url(resultDataV4.getBackgrounds().getLanguageUrl());
            backgrounds.setElement_unique_id(resultDataV4.getBackgrounds().getElementUniqueId());
            backgrounds.setEle_combo(resultDataV4.getBackgrounds().getEleCombo());
            backgrounds.setIs_userpic_bg(resultDataV4.getBackgrounds().getIsUserpicBg());
            backgrounds.setEleTagNm(resultDataV4.getBackgrounds().getEleTagNm());
            // Stored only after all 31 properties are filled, so templateJson never holds a
            // half-copied backgrounds part.
            templateJson.setBackgrounds(backgrounds);
        }

        // Quotes use the same Backgrounds type, so a quote's text travels in quote_content, with
        // its book and author fields alongside the image URLs.
        if (resultDataV4.getQuotes() != null) {
            Backgrounds backgrounds = new Backgrounds();
            backgrounds.setRegular_url(resultDataV4.getQuotes().getRegularUrl());
            backgrounds.setSmall_url(resultDataV4.getQuotes().getSmallUrl());
            backgrounds.setHori_small_url(resultDataV4.getQuotes().getHoriSmallUrl());
            backgrounds.setSquare_small_url(resultDataV4.getQuotes().getSquareSmallUrl());
            backgrounds.setHori_regular_url(resultDataV4.getQuotes().getHoriRegularUrl());
            backgrounds.setSquare_regular_url(resultDataV4.getQuotes().getSquareRegularUrl());
            backgrounds.setCli_regular_url(resultDataV4.getQuotes().getCliRegularUrl());
            backgrounds.setCli_small_url(resultDataV4.getQuotes().getCliSmallUrl());
            backgrounds.setCli_hori_small_url(resultDataV4.getQuotes().getCliHoriSmallUrl());
            backgrounds.setCli_square_small_url(resultDataV4.getQuotes().getCliSquareSmallUrl());
            backgrounds.setCli_hori_regular_url(resultDataV4.getQuotes().getCliHoriRegularUrl());
            backgrounds.setCli_square_regular_url(resultDataV4.getQuotes().getCliSquareRegularUrl());
            backgrounds.setUser_nm(resultDataV4.getQuotes().getUserNm());
            backgrounds.setLinks(resultDataV4.getQuotes().getLinks());
            backgrounds.setUser_url(resultDataV4.getQuotes().getUserUrl());
            backgrounds.setDownload_link(resultDataV4.getQuotes().getDownloadLink());
            backgrounds.setPhoto_id(resultDataV4.getQuotes().getPhotoId());
            backgrounds.setEle_src(resultDataV4.getQuotes().getEleSrc());
            backgrounds.setEle_type(resultDataV4.getQuotes().getEleType());
            backgrounds.setElement_sub_type(resultDataV4.getQuotes().getElementSubType());
            backgrounds.setElement_property(resultDataV4.getQuotes().getElementProperty());
            backgrounds.setBook_slug_url(resultDataV4.getQuotes().getBookSlugUrl());
            backgrounds.setBook_name(resultDataV4.getQuotes().getBookName());
            backgrounds.setQuote_content(resultDataV4.getQuotes().getQuoteContent());
            backgrounds.setAuthor_slug_url(resultDataV4.getQuotes().getAuthorSlugUrl());
            backgrounds.setAuthor_name(resultDataV4.getQuotes().getAuthorName());
            backgrounds.setLanguage_url(resultDataV4.getQuotes().getLanguageUrl());
            backgrounds.setElement_unique_id(resultDataV4.getQuotes().getElementUniqueId());
            backgrounds.setEle_combo(resultDataV4.getQuotes().getEleCombo());
            backgrounds.setIs_userpic_bg(resultDataV4.getQuotes().getIsUserpicBg());
            backgrounds.setEleTagNm(resultDataV4.getQuotes().getEleTagNm());
            templateJson.setQuotes(backgrounds);
        }

        // Frames are copied exactly like backgrounds, including the photo id passed through as
        // returned, without String.valueOf.
        if (resultDataV4.getFrames() != null) {
            Backgrounds backgrounds = new Backgrounds();
            backgrounds.setRegular_url(resultDataV4.getFrames().getRegularUrl());
            backgrounds.setSmall_url(resultDataV4.getFrames().getSmallUrl());
            backgrounds.setHori_small_url(resultDataV4.getFrames().getHoriSmallUrl());
            backgrounds.setSquare_small_url(resultDataV4.getFrames().getSquareSmallUrl());
            backgrounds.setHori_regular_url(resultDataV4.getFrames().getHoriRegularUrl());
            backgrounds.setSquare_regular_url(resultDataV4.getFrames().getSquareRegularUrl());
            backgrounds.setCli_regular_url(resultDataV4.getFrames().getCliRegularUrl());
            backgrounds.setCli_small_url(resultDataV4.getFrames().getCliSmallUrl());
            backgrounds.setCli_hori_small_url(resultDataV4.getFrames().getCliHoriSmallUrl());
            backgrounds.setCli_square_small_url(resultDataV4.getFrames().getCliSquareSmallUrl());
            backgrounds.setCli_hori_regular_url(resultDataV4.getFrames().getCliHoriRegularUrl());
            backgrounds.setCli_square_regular_url(resultDataV4.getFrames().getCliSquareRegularUrl());
            backgrounds.setUser_nm(resultDataV4.getFrames().getUserNm());
            backgrounds.setLinks(resultDataV4.getFrames().getLinks());
            backgrounds.setUser_url(resultDataV4.getFrames().getUserUrl());
            backgrounds.setDownload_link(resultDataV4.getFrames().getDownloadLink());
            backgrounds.setPhoto_id(resultDataV4.getFrames().getPhotoId());
            backgrounds.setEle_src(resultDataV4.getFrames().getEleSrc());
            backgrounds.setEle_type(resultDataV4.getFrames().getEleType());
            backgrounds.setElement_sub_type(resultDataV4.getFrames().getElementSubType());
            backgrounds.setElement_property(resultDataV4.getFrames().getElementProperty());
            backgrounds.setBook_slug_url(resultDataV4.getFrames().getBookSlugUrl());
            backgrounds.setBook_name(resultDataV4.getFrames().getBookName());
            backgrounds.setQuote_content(resultDataV4.getFrames().getQuoteContent());
            backgrounds.setAuthor_slug_url(resultDataV4.getFrames().getAuthorSlugUrl());
            backgrounds.setAuthor_name(resultDataV4.getFrames().getAuthorName());
            backgrounds.setLanguage_url(resultDataV4.getFrames().getLanguageUrl());
            backgrounds.setElement_unique_id(resultDataV4.getFrames().getElementUniqueId());
            backgrounds.setEle_combo(resultDataV4.getFrames().getEleCombo());
            backgrounds.setIs_userpic_bg(resultDataV4.getFrames().getIsUserpicBg());
            backgrounds.setEleTagNm(resultDataV4.getFrames().getEleTagNm());
            templateJson.setFrames(backgrounds);
        }


        // Blend uses the same mapping as the blocks above except for the photo id conversion
        // below.
        if (resultDataV4.getBlend() != null) {
            Backgrounds backgrounds = new Backgrounds();
            backgrounds.setRegular_url(resultDataV4.getBlend().getRegularUrl());
            backgrounds.setSmall_url(resultDataV4.getBlend().getSmallUrl());
            backgrounds.setHori_small_url(resultDataV4.getBlend().getHoriSmallUrl());
            backgrounds.setSquare_small_url(resultDataV4.getBlend().getSquareSmallUrl());
            backgrounds.setHori_regular_url(resultDataV4.getBlend().getHoriRegularUrl());
            backgrounds.setSquare_regular_url(resultDataV4.getBlend().getSquareRegularUrl());
            backgrounds.setCli_regular_url(resultDataV4.getBlend().getCliRegularUrl());
            backgrounds.setCli_small_url(resultDataV4.getBlend().getCliSmallUrl());
            backgrounds.setCli_hori_small_url(resultDataV4.getBlend().getCliHoriSmallUrl());
            backgrounds.setCli_square_small_url(resultDataV4.getBlend().getCliSquareSmallUrl());
            backgrounds.setCli_hori_regular_url(resultDataV4.getBlend().getCliHoriRegularUrl());
            backgrounds.setCli_square_regular_url(resultDataV4.getBlend().getCliSquareRegularUrl());
            backgrounds.setUser_nm(resultDataV4.getBlend().getUserNm());
            backgrounds.setLinks(resultDataV4.getBlend().getLinks());
            backgrounds.setUser_url(resultDataV4.getBlend().getUserUrl());
            backgrounds.setDownload_link(resultDataV4.getBlend().getDownloadLink());
            // The photo id goes through String.valueOf here and in the sticker copies, while
            // backgrounds, quotes, frames and foreground pass it directly. A null object id
            // therefore becomes the text null, and if the getter returns a number, 42 becomes
            // "42".
            backgrounds.setPhoto_id(String.valueOf(resultDataV4.getBlend().getPhotoId()));
            backgrounds.setEle_src(resultDataV4.getBlend().getEleSrc());
            backgrounds.setEle_type(resultDataV4.getBlend().getEleType());
            backgrounds.setElement_sub_type(resultDataV4.getBlend().getElementSubType());
            backgrounds.setElement_property(resultDataV4.getBlend().getElementProperty());
            backgrounds.setBook_slug_url(resultDataV4.getBlend().getBookSlugUrl());
            backgrounds.setBook_name(resultDataV4.getBlend().getBookName());
            backgrounds.setQuote_content(resultDataV4.getBlend().getQuoteContent());
            backgrounds.setAuthor_slug_url(resultDataV4.getBlend().getAuthorSlugUrl());
            backgrounds.setAuthor_name(resultDataV4.getBlend().getAuthorName());
            backgrounds.setLanguage_url(resultDataV4.getBlend().getLanguageUrl());
            backgrounds.setElement_unique_id(resultDataV4.getBlend().getElementUniqueId());
            backgrounds.setEle_combo(resultDataV4.getBlend().getEleCombo());
            backgrounds.setIs_userpic_bg(resultDataV4.getBlend().getIsUserpicBg());
            backgrounds.setEleTagNm(resultDataV4.getBlend().getEleTagNm());
            templateJson.setBlend(backgrounds);
        }

        // Stickers are gated on the single getStickers value only; when it is null,
        // getStickersList is never read and the stickers member stays null even if that list has
        // items.
        if (resultDataV4.getStickers() != null) {
            ArrayList<Backgrounds> stickerList = new ArrayList<>();
            Backgrounds backgrounds = new Backgrounds();
            backgrounds.setRegular_url(resultDataV4.getStickers().getRegularUrl());
            backgrounds.setSmall_url(resultDataV4.getStickers().getSmallUrl());
            backgrounds.setHori_small_url(resultDataV4.getStickers().getHoriSmallUrl());
            backgrounds.setSquare_small_url(resultDataV4.getStickers().getSquareSmallUrl());
            backgrounds.setHori_regular_url(resultDataV4.getStickers().getHoriRegularUrl());
            backgrounds.setSquare_regular_url(resultDataV4.getStickers().getSquareRegularUrl());
            backgrounds.setCli_regular_url(resultDataV4.getStickers().getCliRegularUrl());
            backgrounds.setCli_small_url(resultDataV4.getStickers().getCliSmallUrl());
            backgrounds.setCli_hori_small_url(resultDataV4.getStickers().getCliHoriSmallUrl());
            backgrounds.setCli_square_small_url(resultDataV4.getStickers().getCliSquareSmallUrl());
            backgrounds.setCli_hori_regular_url(resultDataV4.getStickers().getCliHoriRegularUrl());
            backgrounds.setCli_square_regular_url(resultDataV4.getStickers().getCliSquareRegularUrl());
            backgrounds.setUser_nm(resultDataV4.getStickers().getUserNm());
            backgrounds.setLinks(resultDataV4.getStickers().getLinks());
            backgrounds.setUser_url(resultDataV4.getStickers().getUserUrl());
            backgrounds.setDownload_link(resultDataV4.getStickers().getDownloadLink());
            backgrounds.setPhoto_id(String.valueOf(resultDataV4.getStickers().getPhotoId()));
            backgrounds.setEle_src(resultDataV4.getStickers().getEleSrc());
            backgrounds.setEle_type(resultDataV4.getStickers().getEleType());
            backgrounds.setElement_sub_type(resultDataV4.getStickers().getElementSubType());
            backgrounds.setElement_property(resultDataV4.getStickers().getElementProperty());
            backgrounds.setBook_slug_url(resultDataV4.getStickers().getBookSlugUrl());
            backgrounds.setBook_name(resultDataV4.getStickers().getBookName());
            backgrounds.setQuote_content(resultDataV4.getStickers().getQuoteContent());
            backgrounds.setAuthor_slug_url(resultDataV4.getStickers().getAuthorSlugUrl());
            backgrounds.setAuthor_name(resultDataV4.getStickers().getAuthorName());
            backgrounds.setLanguage_url(resultDataV4.getStickers().getLanguageUrl());
            backgrounds.setElement_unique_id(resultDataV4.getStickers().getElementUniqueId());
            backgrounds.setEle_combo(resultDataV4.getStickers().getEleCombo());
            backgrounds.setIs_userpic_bg(resultDataV4.getStickers().getIsUserpicBg());
            backgrounds.setEleTagNm(resultDataV4.getStickers().getEleTagNm());
            // The lead sticker from getStickers is always index 0 of the output list, ahead of
            // every entry from getStickersList.
            stickerList.add(backgrounds);
            // Appends each getStickersList entry in order, so that getter must be non-null
            // whenever getStickers is. For example, one lead sticker and a list of 2 give a
            // stickers list of 3, and an empty list gives a list of 1.
            for (int i = 0; i < resultDataV4.getStickersList().size(); i++) {
                Backgrounds backgrounds1 = new Backgrounds();
                backgrounds1.setRegular_url(resultDataV4.getStickersList().get(i).getRegularUrl());
                backgrounds1.setSmall_url(resultDataV4.getStickersList().get(i).getSmallUrl());
                backgrounds1.setHori_small_url(resultDataV4.getStickersList().get(i).getHoriSmallUrl());
                backgrounds1.setSquare_small_url(resultDataV4.getStickersList().get(i).getSquareSmallUrl());
                backgrounds1.setHori_regular_url(resultDataV4.getStickersList().get(i).getHoriRegularUrl());
                backgrounds1.setSquare_regular_url(resultDataV4.getStickersList().get(i).getSquareRegularUrl());
                backgrounds1.setCli_regular_url(resultDataV4.getStickersList().get(i).getCliRegularUrl());
                backgrounds1.setCli_small_url(resultDataV4.getStickersList().get(i).getCliSmallUrl());
                backgrounds1.setCli_hori_small_url(resultDataV4.getStickersList().get(i).getCliHoriSmallUrl());
                backgrounds1.setCli_square_small_url(resultDataV4.getStickersList().get(i).getCliSquareSmallUrl());
                backgrounds1.setCli_hori_regular_url(resultDataV4.getStickersList().get(i).getCliHoriRegularUrl());
                backgrounds1.setCli_square_regular_url(resultDataV4.getStickersList().get(i).getCliSquareRegularUrl());
                backgrounds1.setUser_nm(resultDataV4.getStickersList().get(i).getUserNm());
                backgrounds1.setLinks(resultDataV4.getStickersList().get(i).getLinks());
                backgrounds1.setUser_url(resultDataV4.getStickersList().get(i).getUserUrl());
                backgrounds1.setDownload_link(resultDataV4.getStickersList().get(i).getDownloadLink());
                // Same String.valueOf conversion as the lead sticker and blend.
                backgrounds1.setPhoto_id(String.valueOf(resultDataV4.getStickersList().get(i).getPhotoId()));
                backgrounds1.setEle_src(resultDataV4.getStickersList().get(i).getEleSrc());
                backgrounds1.setEle_type(resultDataV4.getStickersList().get(i).getEleType());
                backgrounds1.setElement_sub_type(resultDataV4.getStickersList().get(i).getElementSubType());
                backgrounds1.setElement_property(resultDataV4.getStickersList().get(i).getElementProperty());
                backgrounds1.setBook_slug_url(resultDataV4.getStickersList().get(i).getBookSlugUrl());
                backgrounds1.setBook_name(resultDataV4.getStickersList().get(i).getBookName());
                backgrounds1.setQuote_content(resultDataV4.getStickersList().get(i).getQuoteContent());
                backgrounds1.setAuthor_slug_url(resultDataV4.getStickersList().get(i).getAuthorSlugUrl());
                backgrounds1.setAuthor_name(resultDataV4.getStickersList().get(i).getAuthorName());
                backgrounds1.setLanguage_url(resultDataV4.getStickersList().get(i).getLanguageUrl());
                backgrounds1.setElement_unique_id(resultDataV4.getStickersList().get(i).getElementUniqueId());
                backgrounds1.setEle_combo(resultDataV4.getStickersList().get(i).getEleCombo());
                backgrounds1.setIs_userpic_bg(resultDataV4.getStickersList().get(i).getIsUserpicBg());
                backgrounds1.setEleTagNm(resultDataV4.getStickersList().get(i).getEleTagNm());
                stickerList.add(backgrounds1);
            }
            // Set even when getStickersList was empty, so the stickers key then holds a single
            // element rather than being removed.
            templateJson.setStickers(stickerList);
        }

        // Text entries carry no image data; each one becomes a Backgrounds in which only
        // quote_content is filled.
        if (resultDataV4.getTextList() != null) {
            ArrayList<Backgrounds> textList = new ArrayList<>();
            // Keeps the order of getTextList, so index i in the output matches index i in the
            // source.
            for (int i = 0; i < resultDataV4.getTextList().size(); i++) {
                Backgrounds backgrounds = new Backgrounds();
                // The explicit nulls and zeros leave every non-text field empty, whatever values
                // Backgrounds starts its fields with.
                backgrounds.setRegular_url(null);/*regularUrl*/
                backgrounds.setSmall_url(null);/*smallUrl*/
                backgrounds.setHori_small_url(null);/*horiSmallUrl*/
                backgrounds.setSquare_small_url(null);/*squareSmallUrl*/
                backgrounds.setHori_regular_url(null);/*horiRegularUrl*/
                backgrounds.setSquare_regular_url(null);/*squareRegularUrl*/
                backgrounds.setCli_regular_url(null);/*cliRegularUrl*/
                backgrounds.setCli_small_url(null);/*cliSmallUrl*/
                backgrounds.setCli_hori_small_url(null);/*cliHoriSmallUrl*/
                backgrounds.setCli_square_small_url(null);/*cliSquareSmallUrl*/
                backgrounds.setCli_hori_regular_url(null);/*cliHoriRegularUrl*/
                backgrounds.setCli_square_regular_url(null);/*cliSquareRegularUrl*/
                backgrounds.setUser_nm(null);/*userNm*/
                backgrounds.setLinks(null);
                backgrounds.setUser_url(null);/*userUrl*/
                backgrounds.setDownload_link(null);/*downloadLink*/
                backgrounds.setPhoto_id(null);/*photoId*/
                // Numeric properties take 0 as their empty value, where the other properties take
                // null.
                backgrounds.setEle_src(0);/*eleSrc*/
                backgrounds.setEle_type(0);/*eleType*/
                backgrounds.setElement_sub_type(0);/*elementSubType*/
                backgrounds.setElement_property(null);/*elementProperty*/
                backgrounds.setBook_slug_url(null);/*bookSlugUrl*/
                backgrounds.setBook_name(null);/*bookName*/
                // Each list element is cast to Text, so getTextList must contain only Text
                // instances; any other type throws ClassCastException and aborts create.
                backgrounds.setQuote_content(((Text) resultDataV4.getTextList().get(i)).getText());
                backgrounds.setAuthor_slug_url(null);/*authorSlugUrl*/
                backgrounds.setAuthor_name(null);/*authorName*/
                backgrounds.setLanguage_url(null);/*languageUrl*/
                backgrounds.setElement_unique_id(null);/*elementUniqueId*/
                backgrounds.setEle_combo(null);/*eleCombo*/
                backgrounds.setIs_userpic_bg(0);/*isUserpicBg*/
                backgrounds.setEleTagNm(null);/*eleTagNm*/
                textList.add(backgrounds);
            }
            // An empty source list still yields an empty, non-null textList here; removeNullValues
            // later drops that key because it checks the size as well as null.
            templateJson.setTextList(textList);
        }
        // Foreground uses the same mapping as backgrounds, with the photo id passed through
        // without conversion.
        if (resultDataV4.getForeground() != null) {
            Backgrounds backgrounds = new Backgrounds();
            backgrounds.setRegular_url(resultDataV4.getForeground().getRegularUrl());
            backgrounds.setSmall_url(resultDataV4.getForeground().getSmallUrl());
            backgrounds.setHori_small_url(resultDataV4.getForeground().getHoriSmallUrl());
            backgrounds.setSquare_small_url(resultDataV4.getForeground().getSquareSmallUrl());
            backgrounds.setHori_regular_url(resultDataV4.getForeground().getHoriRegularUrl());
            backgrounds.setSquare_regular_url(resultDataV4.getForeground().getSquareRegularUrl());
            backgrounds.setCli_regular_url(resultDataV4.getForeground().getCliRegularUrl());
            backgrounds.setCli_small_url(resultDataV4.getForeground().getCliSmallUrl());
            backgrounds.setCli_hori_small_url(resultDataV4.getForeground().getCliHoriSmallUrl());
            backgrounds.setCli_square_small_url(resultDataV4.getForeground().getCliSquareSmallUrl());
            backgrounds.setCli_hori_regular_url(resultDataV4.getForeground().getCliHoriRegularUrl());
            backgrounds.setCli_square_regular_url(resultDataV4.getForeground().getCliSquareRegularUrl());
            backgrounds.setUser_nm(resultDataV4.getForeground().getUserNm());
            backgrounds.setLinks(resultDataV4.getForeground().getLinks());
            backgrounds.setUser_url(resultDataV4.getForeground().getUserUrl());
            backgrounds.setDownload_link(resultDataV4.getForeground().getDownloadLink());
            backgrounds.setPhoto_id(resultDataV4.getForeground().getPhotoId());
            backgrounds.setEle_src(resultDataV4.getForeground().getEleSrc());
            backgrounds.setEle_type(resultDataV4.getForeground().getEleType());
            backgrounds.setElement_sub_type(resultDataV4.getForeground().getElementSubType());
            backgrounds.setElement_property(resultDataV4.getForeground().getElementProperty());
            backgrounds.setBook_slug_url(resultDataV4.getForeground().getBookSlugUrl());
            backgrounds.setBook_name(resultDataV4.getForeground().getBookName());
            backgrounds.setQuote_content(resultDataV4.getForeground().getQuoteContent());
            backgrounds.setAuthor_slug_url(resultDataV4.getForeground().getAuthorSlugUrl());
            backgrounds.setAuthor_name(resultDataV4.getForeground().getAuthorName());
            backgrounds.setLanguage_url(resultDataV4.getForeground().getLanguageUrl());
            backgrounds.setElement_unique_id(resultDataV4.getForeground().getElementUniqueId());
            backgrounds.setEle_combo(resultDataV4.getForeground().getEleCombo());
            backgrounds.setIs_userpic_bg(resultDataV4.getForeground().getIsUserpicBg());
            backgrounds.setEleTagNm(resultDataV4.getForeground().getEleTagNm());
            templateJson.setForeground(backgrounds);
        }
        // Returned even when every part was null; removeNullValues then reduces such an object to
        // {}.
        return templateJson;
    }

    /**
     * The Gson may be configured by the caller in any way. The output is the Gson JSON rewritten
     * by org.json after the top-level keys are removed, so its formatting follows
     * JSONObject.toString rather than the Gson settings; for example, pretty printing is lost.
     */
    public static String removeNullValues(Gson s, TemplateJson templateJson) {
        // Gson leaves null fields out by default, so the null removals below only change the
        // output when the Gson was built to serialize nulls. The empty textList case is the
        // exception, since Gson writes an empty list as [].
        String jsonString = s.toJson(templateJson);
        try {
            // Reparsing lets keys be deleted by name; removing a key that Gson already left out
            // does nothing.
            JSONObject jObject = new JSONObject(jsonString);
            // Each key string must match the @SerializedName on the TemplateJson field; renaming
            // one without the other leaves the null key in the output. Only top-level keys are
            // touched, so null properties inside a kept part stay as Gson wrote them.
            if (templateJson.getBackgrounds() == null) {
                jObject.remove("backgrounds");
            }
            if (templateJson.getQuotes() == null) {
                jObject.remove("quotes");
            }
            if (templateJson.getFrames() == null) {
                jObject.remove("frames");
            }
            if (templateJson.getBlend() == null) {
                jObject.remove("blend");
            }
            // Only a null stickers list is removed; create never sets an empty one, because it
            // always adds the lead sticker first.
            if (templateJson.getStickers() == null) {
                jObject.remove("stickers");
            }
            // textList is also dropped when empty: a ResultDataV4 whose text list has 0 items
            // gives no textList key at all.
            if (templateJson.getTextList() == null || templateJson.getTextList().size() == 0) {
                jObject.remove("textList");
            }
            if (templateJson.getForeground() == null) {
                jObject.remove("foreground");
            }
            // The Gson string is replaced only after every removal has run.
            jsonString = jObject.toString();
        } catch (JSONException e) {
            // If parsing fails, the stack trace is printed and the method returns the unmodified
            // Gson output, nulls included, rather than throwing.
            e.printStackTrace();
        }
        return jsonString;
    }
}
