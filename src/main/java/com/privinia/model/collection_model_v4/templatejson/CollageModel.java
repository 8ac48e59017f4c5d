/*
 * Bundles the inputs for one collage: the selected cutout paths, a list of ResultDataV4 records
 * and a PuzzleLayout. The constructor sets all three together, and the setters can replace each
 * one separately.
 */
package com.privinia.model.collection_model_v4.templatejson;

import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.collage_creation.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class CollageModel {
    /**
     * The constructor always overwrites these empty-list initializers, and it is the only
     * constructor. A null argument therefore leaves the field null.
     */
    private ArrayList<String> selectedCutoutPath = new ArrayList<>();
    private List<ResultDataV4> resultDataV4List = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    public CollageModel(ArrayList<String> selectedCutoutPath,List<ResultDataV4> resultDataV4List,PuzzleLayout puzzleLayout){
        // Stores the caller's references directly, so later changes to the passed lists show up
        // through the getters, and the other way round.
        this.selectedCutoutPath = selectedCutoutPath;
        this.resultDataV4List = resultDataV4List;
        this.puzzleLayout = puzzleLayout;
    }
    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }
    public List<ResultDataV4> getResultDataV4List() {
        return resultDataV4List;
    }
    public ArrayList<String> getSelectedCutoutPath() {
        return selectedCutoutPath;
    }
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
    }
    public void setResultDataV4List(List<ResultDataV4> resultDataV4List) {
        this.resultDataV4List = resultDataV4List;
    }
    public void setSelectedCutoutPath(ArrayList<String> selectedCutoutPath) {
        this.selectedCutoutPath = selectedCutoutPath;
    }
}
