/*
 * Observer that writes one fixed byte array into each File it receives, replacing what the file
 * held before. Subscription, error and completion events do nothing.
 */
package app.cutout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteSubscriber implements io.reactivex.Observer {
    public final byte[] data;

    public FileWriteSubscriber(byte[] data) {
        this.data = data;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(Object file) {
        File file1 = (File) file;
        // try-with-resources closes the stream even when write throws. An open or write error is
        // printed and not passed on, so each later onNext still tries its own file.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1))) {
            bos.write(data);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
