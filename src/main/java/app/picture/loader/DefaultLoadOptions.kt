/*
 * Empty subclass of BaseLoadOptions that inherits all its behaviour unchanged.
 */
package app.picture.loader

import app.ui.color.options.BaseLoadOptions

class DefaultLoadOptions: BaseLoadOptions()
