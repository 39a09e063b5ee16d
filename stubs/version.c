/* Stand-in for the native framework: its version and install paths. */
#include "r_util.h"

const char *const R2_VERSION = "0.9.2";
const char *const R2_PREFIX = STUBS_DIR;
const char *const R2_LIBDIR = LIBDIR;
