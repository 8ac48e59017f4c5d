/*
 * Dispatches barcode encoding by format. encode picks the writer class for the requested
 * BarcodeFormat, hands it the same contents, format and hints, and returns that writer's matrix
 * unchanged.
 */
package app.barcode;

import app.datamatrix.DataMatrixWriter;
import app.digest.AztecWriter;
import app.linear.CodabarWriter;
import app.linear.Code128Writer;
import app.linear.Code39Writer;
import app.linear.Code93Writer;
import app.linear.Ean13Writer;
import app.linear.Ean8Writer;
import app.linear.ItfWriter;
import app.linear.UpcAWriter;
import app.linear.UpcEWriter;
import app.matrix.BitMatrix;
import app.pdf417.Pdf417Writer;
import app.qrcode.QrCodeWriter;

import com.google.zxing.WriterException;

import java.util.EnumMap;

public final class BarcodeWriterFactory implements BarcodeWriter {
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException {
        BarcodeWriter barcodeWriter;
        // A new writer is created on every call and nothing is cached, so the factory keeps no
        // state between calls. A null format throws NullPointerException from the switch before
        // any writer is built.
        switch (format) {
            case EAN_8:
                barcodeWriter = new Ean8Writer();
                break;
            case UPC_E:
                barcodeWriter = new UpcEWriter();
                break;
            case EAN_13:
                barcodeWriter = new Ean13Writer();
                break;
            case UPC_A:
                barcodeWriter = new UpcAWriter();
                break;
            case QR_CODE:
                barcodeWriter = new QrCodeWriter();
                break;
            case CODE_39:
                barcodeWriter = new Code39Writer();
                break;
            case CODE_93:
                barcodeWriter = new Code93Writer();
                break;
            case CODE_128:
                barcodeWriter = new Code128Writer();
                break;
            case ITF:
                barcodeWriter = new ItfWriter();
                break;
            case PDF_417:
                barcodeWriter = new Pdf417Writer();
                break;
            case CODABAR:
                barcodeWriter = new CodabarWriter();
                break;
            case DATA_MATRIX:
                barcodeWriter = new DataMatrixWriter();
                break;
            case AZTEC:
                barcodeWriter = new AztecWriter();
                break;
            // Reached by any BarcodeFormat constant without a case above, so a format added to the
            // enum needs a case here too. The message appends the constant's name.
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }
        // The format and hints are forwarded as given. Any WriterException from the chosen writer
        // reaches the caller unchanged.
        return barcodeWriter.encode(contents, format, hints);
    }
}
