/*
 * Builds a collage screen from intent extras. onCreate picks a PuzzleLayout for the layout family,
 * photo count and theme, and hands it to the square PuzzleView. loadPhotos then decodes each photo
 * path with a private Picasso instance into ImageCollectCallback targets. saveCollage renders the
 * layout at 1080 x 1080 and writes it as a JPEG, and onDestroy shuts Picasso down.
 */
package com.privinia.ui.collage_creation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import app.collage.BackButtonListener;
import app.collage.ImageCollectCallback;
import app.collage.NoopClickListener;
import app.collage.Piece;
import app.collage.PieceSelectionListener;
import com.privinia.ui.collage_creation.puzzle.PuzzleLayout;
import com.privinia.ui.collage_creation.puzzle.SquarePuzzleView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.wowfie.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import operations.PuzzleStateOperations;
import replay.PuzzleReplayBase;

/**
 * The collage screen, opened from a collage row of the creation grid with the picked photos
 * ("photo_path"), the layout family ("type": 0 slanted, 1 straight), the number of photos
 * ("piece_size") and the layout's theme ("theme_id"). It shows the photos in the layout's pieces;
 * "save" writes the collage as a JPEG to the app's pictures and has it scanned into the gallery.
 */
public class ProcessActivity extends AppCompatActivity {

    public static int sharedState;

    public SquarePuzzleView puzzleView;
    public PuzzleLayout collageLayout;
    public ArrayList<String> selectedImages = new ArrayList<>();
    public final List<Target> targets = new ArrayList<>();
    public File savedFile;
    private Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);
        Intent intent = getIntent();
        // A missing extra leaves the list empty, so loadPhotos does nothing and the layout gets a
        // single piece.
        ArrayList<String> paths = intent.getStringArrayListExtra("photo_path");
        if (paths != null) {
            selectedImages = paths;
        }
        // Any type other than 0 selects the straight layouts, and a missing extra counts as
        // straight.
        int type = intent.getIntExtra("type", 1);
        // Defaults to the number of photos and is never below 1; for example, no extra and no
        // photos give 1 piece.
        int pieceSize = Math.max(1, intent.getIntExtra("piece_size", selectedImages.size()));
        int themeId = intent.getIntExtra("theme_id", 0);
        collageLayout = createLayout(type, pieceSize, themeId);
        collageLayout.update();

        puzzleView = findViewById(R.id.puzzle_view);
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(true);
        puzzleView.setTouchEnable(true);
        puzzleView.setPiecePadding(8f);
        puzzleView.setPuzzleLayout(collageLayout);
        puzzleView.setOnPieceSelectedListener(new PieceSelectionListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new BackButtonListener(this));
        findViewById(R.id.container_collage).setOnClickListener(new NoopClickListener(this));
        findViewById(R.id.btn_save_collage).setOnClickListener(v -> saveCollage());
        loadPhotos();
    }

    /**
     * The layout for count photos: one piece per photo, as strips (theme 0 side by side, 1
     * stacked), else the squarest grid; slanted layouts lean their first line.
     */
    private static PuzzleLayout createLayout(final int type, final int count, final int themeId) {
        if (type == 0) {
            return new PuzzleReplayBase() {
                @Override
                public void applyOperations() {
                    // One photo keeps the single uncut piece. With two or more, piece 0 is split
                    // by one leaning vertical line, and with more than two, piece 1 is then cut
                    // into count - 1 horizontal parts, so 4 photos give 1 + 3 pieces.
                    if (count >= 2) {
                        addLine(0, Piece.Orientation.VERTICAL, 0.4f, 0.6f);
                        if (count > 2) {
                            cutEqualParts(1, count - 1, Piece.Orientation.HORIZONTAL);
                        }
                    }
                }
            };
        }
        return new PuzzleStateOperations() {
            @Override
            public void applyOperations() {
                if (count < 2) {
                    return;
                }
                // Theme 0 cuts the whole frame into count equal vertical parts, theme 1 into
                // horizontal parts, and any other theme into a grid.
                if (themeId == 0) {
                    cutEqualParts(0, count, Piece.Orientation.VERTICAL);
                } else if (themeId == 1) {
                    cutEqualParts(0, count, Piece.Orientation.HORIZONTAL);
                } else {
                    // Columns are the rounded-up square root and rows are just enough to fit. For
                    // example, 5 photos give 3 columns and 2 rows, which is 6 cells.
                    int columns = (int) Math.ceil(Math.sqrt(count));
                    int rows = (int) Math.ceil((double) count / columns);
                    cutGrid(0, rows, columns);
                    // Surplus grid cells are dropped from the end of areas until the piece count
                    // matches, so 6 cells become 5.
                    while (getPieceCount() > count) {
                        areas.remove(areas.size() - 1);
                    }
                }
            }
        };
    }

    private void loadPhotos() {
        // With no photos no Picasso instance is built, so onDestroy has nothing to shut down.
        if (selectedImages.isEmpty()) {
            return;
        }
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        picasso = new Picasso.Builder(getApplicationContext()).build();
        for (String path : selectedImages) {
            ImageCollectCallback target = new ImageCollectCallback(this, bitmaps, selectedImages.size());
            // Picasso holds targets only weakly, so this list keeps each one alive until its
            // bitmap arrives.
            targets.add(target);
            // Width is capped at 1080 px with the height kept in proportion, and smaller photos
            // are not enlarged.
            picasso.load(new File(path)).resize(1080, 0).onlyScaleDown().into(target);
        }
    }

    @Override
    protected void onDestroy() {
        // The instance belongs to this screen alone, so shutting it down releases its threads and
        // cache.
        if (picasso != null) {
            picasso.shutdown();
            picasso = null;
        }
        super.onDestroy();
    }

    /** Writes the collage (1080 x 1080) to the app's pictures and has it scanned; returns the file, or null. */
    public File saveCollage() {
        // Rendered off-screen at a fixed size, independent of the on-screen view size, and without
        // the selection outline.
        Bitmap collage = puzzleView.renderBitmap(1080, 1080);
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "Wowfie");
        // Returns null without a message when the folder neither exists nor can be created.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // Millisecond timestamps in the name keep successive saves from overwriting each other.
        File file = new File(folder, "collage_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            collage.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.collage_not_saved, Toast.LENGTH_SHORT).show();
            return null;
        } finally {
            // The rendered bitmap is recycled whether compress succeeded or failed.
            collage.recycle();
        }
        // The scan makes the new file visible to gallery apps; null MIME types let the scanner go
        // by the file extension.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(this, R.string.collage_saved, Toast.LENGTH_SHORT).show();
        // Kept so the last saved file stays reachable after the call.
        savedFile = file;
        return file;
    }
}
