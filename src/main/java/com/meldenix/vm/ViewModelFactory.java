/*
 * Creates ViewModels by reflection, preferring a public constructor taking (Application, Bundle)
 * and passing it the stored bundle, which may be null. When no such constructor exists, creation
 * falls back to AndroidViewModelFactory's default behaviour. Access, instantiation or constructor
 * failures are rethrown as a RuntimeException naming the class.
 */
package com.meldenix.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Automatic loading view model generator
 */
public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    private Application application;
    private Bundle data = null;

    public ViewModelFactory(@NonNull Application application, @Nullable Bundle data) {
        super(application);
        this.application = application;
        this.data = data;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor only matches public constructors, so a non-public (Application,
            // Bundle) constructor is treated as absent.
            Constructor<T> constructor = modelClass.getConstructor(Application.class,Bundle.class);
            if (constructor == null) {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            return constructor.newInstance(application,data);
        } catch (NoSuchMethodException e) {
            // A class without the two-argument constructor lands here and is built by the parent
            // factory instead.
            return super.create(modelClass);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            // Wraps an exception thrown by the ViewModel's own constructor, which is available as
            // the cause.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
