// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the app-wide objects (Dagger-free).
package me.jessyan.art.di.component;

import android.app.Application;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * A plain holder; the library's is a Dagger component exposing more.
 */
public class AppComponent {
    private final Application application;
    private final IRepositoryManager repositoryManager;

    public AppComponent(Application application, IRepositoryManager repositoryManager) {
        this.application = application;
        this.repositoryManager = repositoryManager;
    }

    public Application application() {
        return application;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public AppManager appManager() {
        return AppManager.getAppManager();
    }
}
