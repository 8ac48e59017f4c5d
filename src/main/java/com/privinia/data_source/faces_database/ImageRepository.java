/*
 * Gives the app one Room database named Faces and runs writes away from the calling thread. The
 * first constructor call builds AppDatabase into the static field, and later instances reuse it.
 * Each write method starts a new AsyncTask whose doInBackground calls the matching DAO method and
 * reports no result back. The nested tasks read the static appDatabase directly, so a repository
 * must be constructed before any task runs. Reads go through the DAO getters, and their queries
 * run on whatever thread the caller uses.
 */
package com.privinia.data_source.faces_database;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

public class ImageRepository {
   /**
    * This name is the database file Room opens, so changing it points the app at a different,
    * empty database.
    */
   private String DB_NAME = "Faces";

   /**
    * Static, so every repository shares one database. It stays null until the first constructor
    * call.
    */
   static AppDatabase appDatabase;

   public ImageRepository(Context context) {
       if (appDatabase == null){
           RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, DB_NAME);
           // When the stored schema version has no migration path, Room drops and recreates the
           // tables, so existing rows are lost instead of the open failing.
           builder.fallbackToDestructiveMigration();
           appDatabase = (AppDatabase) builder.build();
       }

   }
    public void insertImage(Images images ){
       new InsertImage(images).execute();
    }

    public void insertImage(List<Images> images ){
        new InsertImageList(images).execute();
    }

    public void insertCutout(Cutouts cutouts){
        new InsertCutouts(cutouts).execute();
    }


    public void deleteTask(Images images){
        new DeleteTask(images).execute();
    }

    /**
     * Deletes only the rows whose path equals the argument.
     */
    public void deleteTask(String images ){
        new DeleteAllImages(images).execute();
    }

    /**
     * The reset is conditional; UpdateTask decides whether to run it.
     */
    public void updateTask() {
        new UpdateTask().execute();
    }
    /**
     * Marks every row with this path as fetched.
     */
    public void updateTask(String path) {
        new UpdatePath(path).execute();

    }

    public ImageDao getImageDao() {
       return appDatabase.imageDao();
    }
    public CutoutDao getCutoutDao(){
       return appDatabase.cutoutDao();
    }

    public MyCreationDao getMyCreationInstance(){
       return appDatabase.myCreationDao();
    }

    public static class InsertImage extends AsyncTask<Void, Void, Void>{
       private Images images;
       public InsertImage(Images task) {
           this.images = task;
        }
        @Override
       protected Void doInBackground(Void... voids) {
            appDatabase.imageDao().insert(images);
           return null;
        }
    }

    public static class InsertImageList extends AsyncTask<Void, Void, Void>{
       private List<Images> list;
       public InsertImageList(List<Images> list) {
           this.list = list;
        }
        @Override
       protected Void doInBackground(Void... voids) {
            appDatabase.imageDao().insert(list);
           return null;
        }
    }

    public static class InsertCutouts extends AsyncTask<Void, Void, Void>{
       private Cutouts cutouts;
       public InsertCutouts(Cutouts images) {
           this.cutouts = images;
        }
        @Override
       protected Void doInBackground(Void... voids) {
            appDatabase.cutoutDao().insert(cutouts);
           return null;
        }
    }

    /**
     * getRandomCount only returns 0 or 1, so a value other than 1 means no row passes the
     * getRandom filter.
     */
    public static class UpdateTask extends AsyncTask<Void, Void, Void>{
       @Override
       protected Void doInBackground(Void... voids) {
           // Once no unfetched image with fewer than 3 faces is left, mark all images as unfetched again.
           if (appDatabase.imageDao().getRandomCount() != 1){
               appDatabase.imageDao().update();
           }
          return null;
        }
    }
    public static class UpdatePath extends AsyncTask<Void, Void, Void>{
       private String path;
       public  UpdatePath(String path) {
           this.path = path;
       }
       @Override
       protected Void doInBackground(Void... voids) {

           appDatabase.imageDao().update(path);

          return null;
        }
    }
    public static class DeleteTask extends AsyncTask<Void, Void, Void>{
       private Images images;
       public DeleteTask(Images task) {
           this.images = task;
        }
        @Override
       protected Void doInBackground(Void... voids) {
            appDatabase.imageDao().delete(images);
           return null;
        }
    }

    public static class DeleteAllImages extends AsyncTask<Void, Void, Void>{
       private String path;
       public DeleteAllImages(String path) {
           this.path = path;
        }
        @Override
       protected Void doInBackground(Void... voids) {
            appDatabase.imageDao().delete(path);
           return null;
        }
    }
}
