%module r_asm
%{
#include "r_util.h"
%}
%rename("$ignore", regextarget=1) "^r_";
%include "r_util.h"
