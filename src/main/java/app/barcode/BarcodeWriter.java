/*
 * Contract for turning a text payload into a BitMatrix for one barcode format, with optional
 * hints.
 */
package app.barcode;

import app.matrix.BitMatrix;

import com.google.zxing.WriterException;

import java.util.EnumMap;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException;
}
