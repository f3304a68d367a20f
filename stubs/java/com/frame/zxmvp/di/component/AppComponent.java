package com.frame.zxmvp.di.component;

import com.frame.zxmvp.integration.IRepositoryManager;

/**
 * Stand-in for the zxmvp framework (not served by any registry): what the application provides to
 * its screens and models.
 */
public class AppComponent {
    private final IRepositoryManager mRepositoryManager;

    public AppComponent(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }
}
