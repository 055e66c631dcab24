package com.yanzhenjie.durban;

/**
 * Stand-in for Durban's Controller: the controls of the crop screen. The Durban stand-in crops
 * without a screen, so the choices are taken and not used.
 */
public class Controller {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder enable(boolean enable) {
            return this;
        }

        public Builder rotation(boolean rotation) {
            return this;
        }

        public Builder rotationTitle(boolean title) {
            return this;
        }

        public Builder scale(boolean scale) {
            return this;
        }

        public Builder scaleTitle(boolean title) {
            return this;
        }

        public Controller build() {
            return new Controller();
        }
    }
}
