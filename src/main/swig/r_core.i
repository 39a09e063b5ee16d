%module r_core
%{
#include "r_util.h"
/* io, flag, search, hash, line, diff, sign, debug headers */


/* syscall, reg, anal headers */


/* egg, lang, lib, fs headers */


%}
%rename("$ignore", regextarget=1, %$isfunction) "^r_";
%include "vector.i"
%include "r_util.h"

/* io, flag, search, hash, line, diff, sign, debug */



/* syscall, reg, anal */



/* egg, lang, lib, fs */



