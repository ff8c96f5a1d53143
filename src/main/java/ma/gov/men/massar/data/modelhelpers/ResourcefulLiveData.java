/*
 * MutableLiveData of Resource with shortcuts that wrap a value as an error or a success and post
 * it through postValue, which may be called from any thread.
 */
package ma.gov.men.massar.data.modelhelpers;

import androidx.lifecycle.MutableLiveData;

public class ResourcefulLiveData<T> extends MutableLiveData<Resource<T>> {

    public void postError(String message, T data) {
        postValue(Resource.error(message, data));
    }

    public void postSuccess(T data) {
        postValue(Resource.success(data));
    }
}
