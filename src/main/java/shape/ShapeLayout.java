package shape;

/** Marks a collage layout with slanted lines; the collage screen opens it as type 0. */
public interface ShapeLayout {
}
